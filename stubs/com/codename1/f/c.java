package com.codename1.f;

/**
 * Stand-in for the UI framework's map coordinate.
 */
public class c {
    public final double latitude;
    public final double longitude;

    public c(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String toString() {
        return "(" + latitude + ", " + longitude + ")";
    }
}
