package com.codename1.j;

/**
 * Stand-in for the UI framework's component group; the app only registers it with the builder.
 */
public class h_2 extends i {
}
