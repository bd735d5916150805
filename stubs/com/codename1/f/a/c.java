package com.codename1.f.a;

import com.codename1.j.q;

/**
 * Stand-in for the UI framework's map marker: where it stands, its name and its icon.
 */
public class c {
    public final com.codename1.f.c position;
    public final String name;
    public q icon;

    public c(com.codename1.f.c position, String name, q icon) {
        this.position = position;
        this.name = name;
        this.icon = icon;
    }

    public void b(boolean displayName) {
    }
}
