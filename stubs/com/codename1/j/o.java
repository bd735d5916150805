package com.codename1.j;

import java.util.Vector;

/**
 * Stand-in for the UI framework's form: a container with a title component and commands, each
 * command at most once. Showing it makes it the display's current form.
 */
public class o extends i {
    public s title = new s();
    public final Vector commands = new Vector();
    private f_2 backCommand;

    public void c(s title) {
        this.title = title;
    }

    public s t() {
        return title;
    }

    public void d(f_2 cmd) {
        a(cmd, commands.size());
    }

    public void a(f_2 cmd, int index) {
        if (!commands.contains(cmd)) {
            commands.insertElementAt(cmd, Math.min(index, commands.size()));
        }
    }

    public void g(f_2 cmd) {
        commands.removeElement(cmd);
        if (cmd == backCommand) {
            backCommand = null;
        }
    }

    public void cf() {
        commands.removeAllElements();
        backCommand = null;
    }

    public void f(f_2 cmd) {
        backCommand = cmd;
    }

    public f_2 bN() {
        return backCommand;
    }

    public void bw() {
        l.c().current = this;
    }

    public void bv() {
        bw();
    }

    public void bl() {
    }
}
