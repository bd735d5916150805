package com.codename1.j;

import java.util.Vector;

import com.codename1.j.d.Layout;

/**
 * Stand-in for the UI framework's container: its children in order, each with its constraint.
 */
public class i extends g_2 {
    public final Vector children = new Vector();
    private Layout layout;

    public i() {
    }

    public i(Layout layout) {
        this.layout = layout;
    }

    public void a(Layout layout) {
        this.layout = layout;
    }

    public void n(g_2 cmp) {
        a(null, cmp);
    }

    public void a(Object constraint, g_2 cmp) {
        // A component that already has a parent is moved here, where the framework's container
        // throws IllegalArgumentException.
        if (cmp.parent != null) {
            cmp.parent.o(cmp);
        }
        children.addElement(cmp);
        cmp.parent = this;
    }

    public void o(g_2 cmp) {
        if (children.removeElement(cmp)) {
            cmp.parent = null;
        }
    }

    public void K() {
        while (!children.isEmpty()) {
            o((g_2) children.lastElement());
        }
    }

    // True when the component stands anywhere below this container
    public boolean q(g_2 cmp) {
        for (g_2 p = cmp == null ? null : cmp.parent; p != null; p = p.parent) {
            if (p == this) {
                return true;
            }
        }
        return false;
    }

    public int bo() {
        return children.size();
    }

    public g_2 t(int index) {
        return (g_2) children.elementAt(index);
    }

    public g_2 w() {
        return null;
    }

    public void C(boolean scrollable) {
    }

    public void f(boolean scrollable) {
    }

    public void v(int duration) {
    }
}
