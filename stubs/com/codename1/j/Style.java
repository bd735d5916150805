package com.codename1.j;

/**
 * Stand-in for the UI framework's component style, which the app reaches only through g_2.aD():
 * the background image and the alignment.
 */
public class Style {
    private q bgImage;
    private int alignment;

    public q c() {
        return bgImage;
    }

    public void a(q bgImage) {
        this.bgImage = bgImage;
    }

    public void b(int alignment) {
        this.alignment = alignment;
    }
}
