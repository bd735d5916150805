package com.codename1.d;

/**
 * Stand-in for the UI framework's log: lines go to the standard error stream.
 */
public class i {

    public static void a(String text) {
        System.err.println("[log] " + text);
    }
}
