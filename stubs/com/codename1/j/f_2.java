package com.codename1.j;

/**
 * Stand-in for the UI framework's command: a label, an id, and the action it performs.
 */
public class f_2 {
    public final String label;
    private final int id;

    public f_2(String label) {
        this(label, 0);
    }

    public f_2(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public int a() {
        return id;
    }

    public void a(com.codename1.j.b.a event) {
    }
}
