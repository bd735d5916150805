package com.codename1.f;

import java.util.Vector;

import com.codename1.f.a.d;
import com.codename1.j.g_2;

/**
 * Stand-in for the UI framework's map component: its centre, zoom and layers of markers. The text
 * device prints them; no map is drawn.
 */
public class e extends g_2 {
    public c centre;
    public int zoom;
    public final Vector layers = new Vector();

    public e(com.codename1.f.b.a provider, com.codename1.e.a centre, int zoom) {
        this.centre = new c(centre.a(), centre.b());
        this.zoom = zoom;
        uiid = "Map";
    }

    public void a(d layer) {
        layers.addElement(layer);
    }

    // Centres the map between the markers of its layers
    public void t() {
        double north = -90, south = 90, east = -180, west = 180;
        for (int n = 0; n < layers.size(); n++) {
            Vector markers = ((d) layers.elementAt(n)).markers;
            for (int m = 0; m < markers.size(); m++) {
                c at = ((com.codename1.f.a.c) markers.elementAt(m)).position;
                north = Math.max(north, at.latitude);
                south = Math.min(south, at.latitude);
                east = Math.max(east, at.longitude);
                west = Math.min(west, at.longitude);
            }
        }
        if (north >= south) {
            centre = new c((north + south) / 2, (east + west) / 2);
        }
    }
}
