package com.codename1.j;

/**
 * Stand-in for the UI framework's component, under the short name the app calls. Plain state
 * only: nothing is drawn; the text device reads the public fields.
 */
public class g_2 {
    public String name;
    public String uiid;
    public boolean visible = true;
    public i parent;
    private final Style style = new Style();

    public String aX() {
        return name;
    }

    public void a_(String uiid) {
        this.uiid = uiid;
    }

    public i ac() {
        return parent;
    }

    public Style aD() {
        return style;
    }

    public void c_(boolean visible) {
        this.visible = visible;
    }

    // Sizes, positions and scrolling: nothing is laid out in text
    public void m(int preferredHeight) {
    }

    public int S() {
        return 0;
    }

    public void j(int x) {
    }

    public void B(boolean scrollable) {
    }
}
