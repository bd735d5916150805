package com.codename1.j;

/**
 * Stand-in for the UI framework's check box: a press toggles it.
 */
public class d_2 extends a_2 {
    public boolean selected;

    public boolean F() {
        return selected;
    }

    public void press() {
        selected = !selected;
        super.press();
    }
}
