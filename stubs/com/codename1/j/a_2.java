package com.codename1.j;

import java.util.Vector;

import com.codename1.j.b.a;
import com.codename1.j.b.b;

/**
 * Stand-in for the UI framework's button: a press fires its action listeners, then its command
 * unless a listener consumed the event.
 */
public class a_2 extends s {
    public f_2 command;
    private final Vector listeners = new Vector();

    public a_2() {
    }

    public a_2(f_2 command) {
        super(command.label);
        this.command = command;
    }

    public void a(b listener) {
        listeners.addElement(listener);
    }

    public void press() {
        a event = new a(this);
        for (int n = 0; n < listeners.size(); n++) {
            ((b) listeners.elementAt(n)).a(event);
        }
        if (command != null && !event.consumed) {
            command.a(event);
        }
    }
}
