package com.codename1.j.e;

/**
 * Stand-in for the UI framework's default list cell renderer, which the app extends.
 */
public abstract class c implements f {
}
