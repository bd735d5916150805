package com.codename1.e;

import com.codename1.j.l;

/**
 * Stand-in for the UI framework's location manager. The device's position comes from the system
 * properties "latitude" and "longitude"; with none set there is no position and the listener
 * hears that the provider is out of service. The listener is told later, as a device would.
 */
public class c {
    private static final c INSTANCE = new c();

    public static c e() {
        return INSTANCE;
    }

    public a a() {
        String latitude = System.getProperty("latitude");
        String longitude = System.getProperty("longitude");
        if (latitude == null || longitude == null) {
            return null;
        }
        a position = new a();
        position.b(Double.parseDouble(latitude));
        position.c(Double.parseDouble(longitude));
        return position;
    }

    public void a(final b listener) {
        l.c().callSerially(new Runnable() {
            public void run() {
                a position = a();
                if (position != null) {
                    listener.a(position);
                } else {
                    listener.a(1);
                }
            }
        });
    }
}
