package com.codename1.c;

/**
 * Stand-in for the UI framework's multi-line button; the app only registers it with the builder.
 */
public class d extends com.codename1.j.a_2 {
}
