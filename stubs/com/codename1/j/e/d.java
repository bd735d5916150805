package com.codename1.j.e;

import java.util.Vector;

import com.codename1.j.b.c;
import com.codename1.j.b.e;

/**
 * Stand-in for the UI framework's default list model: items in a vector.
 */
public class d implements g {
    private final Vector items = new Vector();
    private int selected;

    public Object a(int index) {
        return items.elementAt(index);
    }

    public int a() {
        return items.size();
    }

    public void a(Object item) {
        items.addElement(item);
    }

    public void b(int index) {
        selected = index;
    }

    public int b() {
        return selected;
    }

    // Its items are only added while a row is drawn, so no one is told of changes
    public void a(c listener) {
    }

    public void b(c listener) {
    }

    public void a(e listener) {
    }

    public void b(e listener) {
    }
}
