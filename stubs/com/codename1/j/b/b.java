package com.codename1.j.b;

/**
 * Stand-in for the UI framework's action listener.
 */
public interface b {
    void a(a event);
}
