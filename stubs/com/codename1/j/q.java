package com.codename1.j;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the UI framework's image: nothing is drawn, so an image is its name and size.
 */
public class q {
    private final String name;
    private final int width;
    private final int height;

    public q(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public static q b(InputStream input) throws IOException {
        return new q("image of " + input.readAllBytes().length + " bytes", 1, 1);
    }

    // Scaled to a width or a height; -1 keeps the aspect ratio
    public q a(int width, int height) {
        return new q(name, width < 0 ? this.width * height / this.height : width,
                height < 0 ? this.height * width / this.width : height);
    }

    public String toString() {
        return name + " " + width + "x" + height;
    }
}
