package com.codename1.j.b;

import com.codename1.j.g_2;

/**
 * Stand-in for the UI framework's action event: its source, and whether a handler consumed it.
 */
public class a {
    private final g_2 source;
    public boolean consumed;

    public a(g_2 source) {
        this.source = source;
    }

    public g_2 f() {
        return source;
    }

    public void g() {
        consumed = true;
    }
}
