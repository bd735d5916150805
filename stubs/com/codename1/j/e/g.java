package com.codename1.j.e;

import com.codename1.j.b.c;
import com.codename1.j.b.e;

/**
 * Stand-in for the UI framework's list model.
 */
public interface g {
    Object a(int index);

    int a();

    void a(Object item);

    void b(int index);

    int b();

    void a(c listener);

    void b(c listener);

    void a(e listener);

    void b(e listener);
}
