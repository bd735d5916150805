package com.codename1.j;

/**
 * Stand-in for the UI framework's component style, which the app reaches only through g_2.aD():
 * its background image.
 */
public class Style {
    private q bgImage;

    public q c() {
        return bgImage;
    }

    public void a(q bgImage) {
        this.bgImage = bgImage;
    }

    // Alignment changes nothing in text
    public void b(int alignment) {
    }
}
