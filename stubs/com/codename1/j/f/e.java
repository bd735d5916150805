package com.codename1.j.f;

import java.util.Hashtable;

/**
 * Stand-in for the UI framework's UI manager: it keeps the theme the app sets.
 */
public class e {
    private static final e INSTANCE = new e();
    public Hashtable themeProps = new Hashtable();

    public static e a() {
        return INSTANCE;
    }

    public void a(Hashtable themeProps) {
        this.themeProps = themeProps;
    }
}
