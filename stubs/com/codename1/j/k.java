package com.codename1.j;

/**
 * Stand-in for the UI framework's dialog: the text device prints it and does not wait.
 */
public class k {

    public static boolean a(String title, String text, String ok, String cancel) {
        System.out.println("[dialog] " + title + ": " + text);
        return true;
    }

    public void bw() {
        System.out.println("[progress]");
    }

    public void by() {
    }
}
