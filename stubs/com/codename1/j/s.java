package com.codename1.j;

/**
 * Stand-in for the UI framework's label: its text and icon.
 */
public class s extends g_2 {
    public String text = "";
    public q icon;

    public s() {
    }

    public s(String text) {
        this.text = text;
    }

    public void b(String text) {
        this.text = text;
    }

    public String bl() {
        return text;
    }

    public void d(q icon) {
        this.icon = icon;
    }

    public q bm() {
        return icon;
    }

    // Ticker, three-point ending and alignment change nothing in text
    public void d(boolean endsWith3Points) {
    }

    public void z(boolean tickerEnabled) {
    }

    public void a(long delay, boolean rightToLeft) {
    }

    public void g(int alignment) {
    }
}
