package com.codename1.j.d;

/**
 * Stand-in for the UI framework's border layout.
 */
public class a extends Layout {
}
