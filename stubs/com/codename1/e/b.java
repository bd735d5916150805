package com.codename1.e;

/**
 * Stand-in for the UI framework's location listener: told of a position, or of the provider's
 * state (0 available, 1 out of service).
 */
public interface b {
    void a(a location);

    void a(int state);
}
