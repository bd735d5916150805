package com.codename1.j.d;

/**
 * Stand-in for the UI framework's grid layout.
 */
public class d extends Layout {
    public d(int rows, int columns) {
    }
}
