package com.codename1.j;

import java.util.Vector;

import com.codename1.j.b.e;

/**
 * Stand-in for the UI framework's tabs: a title, icons and a component a tab, the selected index
 * and the listeners told when it changes. Other children (added as to any container) stay apart.
 */
public class ac extends i {
    public final Vector titles = new Vector();
    private final Vector icons = new Vector();
    private final Vector selectedIcons = new Vector();
    public final Vector tabs = new Vector();
    public int selected = -1;
    private final Vector listeners = new Vector();

    public void a(String title, q icon, g_2 content) {
        titles.addElement(title);
        icons.addElement(icon);
        selectedIcons.addElement(icon);
        tabs.addElement(content);
        content.parent = this;
        if (selected < 0) {
            selected = 0;
        }
    }

    public void i(int index) {
        ((g_2) tabs.elementAt(index)).parent = null;
        titles.removeElementAt(index);
        icons.removeElementAt(index);
        selectedIcons.removeElementAt(index);
        tabs.removeElementAt(index);
        if (selected >= tabs.size()) {
            selected = tabs.size() - 1;
        }
    }

    public int p() {
        return tabs.size();
    }

    public g_2 w(int index) {
        return (g_2) tabs.elementAt(index);
    }

    public String f(int index) {
        return (String) titles.elementAt(index);
    }

    public q g(int index) {
        return (q) icons.elementAt(index);
    }

    public q h(int index) {
        return (q) selectedIcons.elementAt(index);
    }

    public void a(int index, q selectedIcon) {
        selectedIcons.setElementAt(selectedIcon, index);
    }

    public void a(String title, q icon, int index) {
        titles.setElementAt(title, index);
        icons.setElementAt(icon, index);
    }

    public void a(e listener) {
        listeners.addElement(listener);
    }

    /**
     * No range check is made here, so any index, even -1 or one past the end, is stored and passed
     * to the listeners, where the framework's tabs throw IndexOutOfBoundsException.
     */
    public void x(int index) {
        int old = selected;
        selected = index;
        for (int n = 0; n < listeners.size(); n++) {
            ((e) listeners.elementAt(n)).b(old, index);
        }
    }

    public int q() {
        return selected;
    }

    public g_2 t() {
        return selected < 0 ? null : w(selected);
    }

    // Swiping and tab placement change nothing in text
    public void b(boolean swipe) {
    }

    public void b(int placement) {
    }

    public void e(int placement) {
    }
}
