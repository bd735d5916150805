package com.codename1.j.b;

/**
 * Stand-in for the UI framework's listener told when a list model's data changes.
 */
public interface c {
    void a(int type, int index);
}
