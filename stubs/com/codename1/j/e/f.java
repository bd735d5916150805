package com.codename1.j.e;

import com.codename1.j.g_2;
import com.codename1.j.t;

/**
 * Stand-in for the UI framework's list cell renderer: the component that draws one row.
 */
public interface f {
    g_2 a(t list, Object value, int index, boolean isSelected);
}
