package com.codename1.j;

import java.util.Vector;

/**
 * Stand-in for the UI framework's display: the current form, the platform (Android's unless the
 * system property "platform" names another), a fixed screen size, system properties, opening a
 * URL and exiting. Calls made "later" wait until the text device runs them, after the app's start
 * and after each input.
 */
public class l {
    private static final l INSTANCE = new l();
    public o current;
    public boolean exited;
    private final Vector later = new Vector();

    public static l c() {
        return INSTANCE;
    }

    public String T() {
        return System.getProperty("platform", "and");
    }

    public int y() {
        return 480;
    }

    public int z() {
        return 800;
    }

    // A touch screen
    public boolean m() {
        return true;
    }

    public String a(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    public void b(String url) {
        System.out.println("[open] " + url);
    }

    public void J() {
        System.out.println("[exit]");
        exited = true;
    }

    public void callSerially(Runnable call) {
        later.addElement(call);
    }

    public void runLater() {
        while (!later.isEmpty() && !exited) {
            Runnable call = (Runnable) later.remove(0);
            call.run();
        }
    }
}
