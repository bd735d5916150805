package com.codename1.j;

/**
 * Stand-in for the UI framework's text field: a text area of one line.
 */
public class ae extends ad {
}
