package com.codename1.j;

/**
 * Stand-in for the UI framework's text area: its text.
 */
public class ad extends g_2 {
    public String text = "";

    public void b(String text) {
        this.text = text;
    }

    public String t() {
        return text;
    }
}
