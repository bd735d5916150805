package com.codename1.f.a;

import java.util.Vector;

import com.codename1.j.q;

/**
 * Stand-in for the UI framework's layer of markers that share one icon.
 */
public class d {
    public final Vector markers = new Vector();
    private q icon;

    public void a(q icon) {
        this.icon = icon;
    }

    public void a(c marker) {
        if (marker.icon == null) {
            marker.icon = icon;
        }
        markers.addElement(marker);
    }
}
