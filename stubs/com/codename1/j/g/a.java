package com.codename1.j.g;

import com.codename1.j.d.Layout;

/**
 * Stand-in for the UI framework's table layout.
 */
public class a extends Layout {
    public a(int rows, int columns) {
    }

    public static void a(int defaultColumnWidth) {
    }
}
