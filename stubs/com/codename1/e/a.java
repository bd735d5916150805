package com.codename1.e;

/**
 * Stand-in for the UI framework's location: a latitude and a longitude.
 */
public class a {
    private double latitude;
    private double longitude;

    public double a() {
        return latitude;
    }

    public double b() {
        return longitude;
    }

    public void b(double latitude) {
        this.latitude = latitude;
    }

    public void c(double longitude) {
        this.longitude = longitude;
    }
}
