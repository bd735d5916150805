package com.codename1.f.b;

/**
 * Stand-in for the UI framework's map tile provider; no tiles are fetched, nothing is drawn.
 */
public class a {
    public a(String apiKey) {
    }
}
