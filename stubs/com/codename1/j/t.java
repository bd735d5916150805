package com.codename1.j;

import java.util.Vector;

import com.codename1.j.b.a;
import com.codename1.j.b.b;
import com.codename1.j.b.c;
import com.codename1.j.e.f;
import com.codename1.j.e.g;

/**
 * Stand-in for the UI framework's list: a model, the renderer that draws its rows, and the
 * listeners told when a row is chosen. It notes when its model's data changes, to be drawn again.
 */
public class t extends g_2 {
    public g model;
    public f renderer;
    public boolean changed;
    private final Vector listeners = new Vector();
    private final c changeListener = new c() {
        public void a(int type, int index) {
            changed = true;
        }
    };

    public t() {
        this(new com.codename1.j.e.d());
    }

    public t(g model) {
        uiid = "List";
        a(model);
    }

    public void a(g model) {
        if (this.model != null) {
            this.model.b(changeListener);
        }
        this.model = model;
        model.a(changeListener);
        changed = true;
    }

    public void a(f renderer) {
        this.renderer = renderer;
    }

    public void a(b listener) {
        listeners.addElement(listener);
    }

    public void c(Object item) {
        model.a(item);
    }

    public Object E() {
        return model.a(model.b());
    }

    public void select(int index) {
        model.b(index);
        a event = new a(this);
        for (int n = 0; n < listeners.size(); n++) {
            ((b) listeners.elementAt(n)).a(event);
        }
    }

    public void b(Object prototype) {
    }

    public void i(boolean fixedSelection) {
    }
}
