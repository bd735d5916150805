package com.codename1.j.d;

/**
 * Stand-in for the UI framework's layout, which the app names only through its kinds; nothing is
 * laid out in text.
 */
public class Layout {
}
