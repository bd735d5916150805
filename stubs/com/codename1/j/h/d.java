package com.codename1.j.h;

import java.io.IOException;
import java.util.Hashtable;

import com.codename1.j.a_2;
import com.codename1.j.ac;
import com.codename1.j.ad;
import com.codename1.j.d_2;
import com.codename1.j.f_2;
import com.codename1.j.g_2;
import com.codename1.j.i;
import com.codename1.j.l;
import com.codename1.j.o;
import com.codename1.j.s;
import com.codename1.j.t;
import com.codename1.j.b.a;
import com.codename1.j.b.b;

/**
 * Stand-in for the UI framework's builder, the base of the app's state machine. It makes forms
 * and containers from the views file by their names and calls the state machine's hooks: c(o) or
 * b(i) once one is made, a(t) for each list, d(o) before a form it shows and e(o) for the form that
 * showing leaves. A button's press goes to a(g_2, event); a button with a command ("goto" and "id"
 * in the views file) goes to a(event, command), then to the command's form unless the event was
 * consumed. A form with a "next" form moves on to it later, once it has been shown.
 */
public class d {
    private static final Hashtable types = new Hashtable();
    private c resources;

    static {
        types.put("CheckBox", d_2.class);
        types.put("List", t.class);
    }

    public static void a(String type, Class cls) {
        types.put(type, cls);
    }

    // The path of the views file; forms are made from the resources set by a(c)
    protected void b(String path) {
    }

    protected void a(c res) {
        resources = res;
    }

    protected c b() {
        return resources;
    }

    public g_2 b(String path, String name) {
        try {
            return createForm(c.c(path), name);
        } catch (IOException error) {
            throw new IllegalStateException(error);
        }
    }

    public i createForm(c res, String name) {
        i root = (i) build(res, res.view(name));
        if (root instanceof o) {
            c((o) root);
        } else {
            b(root);
        }
        return root;
    }

    private g_2 build(c res, c.View view) {
        final g_2 cmp;
        try {
            cmp = (g_2) ((Class) types.get(view.type)).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException error) {
            throw new IllegalStateException("Cannot make " + view.type + " " + view.name, error);
        }
        cmp.name = view.name;
        if (view.get("icon") != null && cmp instanceof s) {
            ((s) cmp).d(res.e(view.get("icon")));
        }
        if (view.get("bg") != null) {
            cmp.aD().a(res.e(view.get("bg")));
        }
        if (view.get("text") != null) {
            if (cmp instanceof s) {
                ((s) cmp).b(view.get("text"));
            } else {
                ((ad) cmp).b(view.get("text"));
            }
        }
        if (cmp instanceof o && view.get("title") != null) {
            ((o) cmp).t().b(view.get("title"));
        }
        if (cmp instanceof a_2 && view.get("goto") != null) {
            final String target = view.get("goto");
            ((a_2) cmp).command = new f_2(view.get("text"), Integer.parseInt(view.get("id"))) {
                public void a(a event) {
                    d.this.a(event, this);
                    if (!event.consumed) {
                        d.this.a(target, this);
                    }
                }
            };
        } else if (cmp instanceof a_2) {
            ((a_2) cmp).a(new b() {
                public void a(a event) {
                    d.this.a(cmp, event);
                }
            });
        }
        if (cmp instanceof t) {
            a((t) cmp);
        }
        for (int n = 0; n < view.children.size(); n++) {
            c.View child = (c.View) view.children.elementAt(n);
            if (cmp instanceof ac) {
                ((ac) cmp).a(child.get("tab"), res.e(child.get("icon")), build(res, child));
            } else {
                ((i) cmp).n(build(res, child));
            }
        }
        return cmp;
    }

    // Shows the form of that name, made anew from the views file
    protected o a(String name, f_2 source) {
        final o form = (o) createForm(resources, name);
        o left = l.c().current;
        d(form);
        form.bw();
        if (left != null) {
            e(left);
        }
        final String next = resources.view(name).get("next");
        if (next != null) {
            l.c().callSerially(new Runnable() {
                public void run() {
                    a(next, (f_2) null);
                }
            });
        }
        return form;
    }

    // The first component of that name below root, tabs included
    protected g_2 a(String name, g_2 root) {
        if (root == null || name.equals(root.name)) {
            return root;
        }
        if (root instanceof ac) {
            for (int n = 0; n < ((ac) root).tabs.size(); n++) {
                g_2 found = a(name, (g_2) ((ac) root).tabs.elementAt(n));
                if (found != null) {
                    return found;
                }
            }
        }
        if (root instanceof i) {
            for (int n = 0; n < ((i) root).bo(); n++) {
                g_2 found = a(name, ((i) root).t(n));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The outermost container that holds the component
    protected i c(g_2 cmp) {
        while (cmp.parent != null) {
            cmp = cmp.parent;
        }
        return cmp instanceof i ? (i) cmp : null;
    }

    protected void c(o form) {
    }

    protected void d(o form) {
    }

    protected void e(o form) {
    }

    protected void b(i container) {
    }

    protected void c(i container) {
    }

    protected void e(String name) {
    }

    protected boolean a(t list) {
        return false;
    }

    protected void a(g_2 cmp, a event) {
    }

    protected void a(a event, f_2 command) {
    }
}
