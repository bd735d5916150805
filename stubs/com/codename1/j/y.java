package com.codename1.j;

/**
 * Stand-in for the UI framework's radio button: a press selects it.
 */
public class y extends a_2 {
    public boolean selected;

    public y(String text, q icon) {
        super();
        b(text);
        d(icon);
    }

    public void C(boolean selected) {
        this.selected = selected;
    }

    public void D(boolean toggle) {
    }

    public void press() {
        selected = true;
        super.press();
    }
}
