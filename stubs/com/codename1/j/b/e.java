package com.codename1.j.b;

/**
 * Stand-in for the UI framework's listener told when a selection moves from one index to another.
 */
public interface e {
    void b(int oldSelected, int newSelected);
}
