package com.codename1.c;

import com.codename1.j.k;

/**
 * Stand-in for the UI framework's infinite progress: it shows a progress dialog, which the text
 * device prints.
 */
public class c {

    public k a_() {
        k dialog = new k();
        dialog.bw();
        return dialog;
    }
}
