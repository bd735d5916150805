package device;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.codename1.f.a.d;
import com.codename1.f.e;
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
import com.codename1.j.y;

/**
 * Stand-in for the phone that hosts the app: a text program. It loads the app's main class (the
 * first argument), calls init and start, then prints the current form and reads one line at a
 * time from standard input:
 * tap NAME, type NAME TEXT, check NAME, tab NAME INDEX, select NAME INDEX, cmd LABEL, quit.
 * A component is found by its name, by its UIID where it has no name, or by its text.
 * It ends when the app exits, on quit, or at the end of its input.
 */
public class TextDevice {

    public static void main(String[] args) throws Exception {
        Object app = Class.forName(args[0]).getDeclaredConstructor().newInstance();
        app.getClass().getMethod("init", Object.class).invoke(app, (Object) null);
        app.getClass().getMethod("start").invoke(app);
        l display = l.c();
        System.out.print(print(display.current));
        // Calls queued through callSerially run only here, once after start and once after each
        // input line, while a device runs them on its event thread soon after they are queued.
        display.runLater();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        while (!display.exited) {
            System.out.print(print(display.current));
            System.out.println(">");
            String line = input.readLine();
            if (line == null || line.trim().equals("quit")) {
                break;
            }
            System.out.println("> " + line);
            try {
                act(display.current, line.trim());
            } catch (RuntimeException error) {
                error.printStackTrace();
                System.out.println("[error] " + error);
            }
            display.runLater();
        }
        // A device calls stop each time the app is suspended and destroy when it ends; here each
        // is called once, after the input loop ends.
        app.getClass().getMethod("stop").invoke(app);
        app.getClass().getMethod("destroy").invoke(app);
    }

    static void act(o form, String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (words[0].equals("cmd")) {
            f_2 command = null;
            for (int n = 0; n < form.commands.size(); n++) {
                if (((f_2) form.commands.elementAt(n)).label.equals(rest)) {
                    command = (f_2) form.commands.elementAt(n);
                }
            }
            if (command == null && form.bN() != null && form.bN().label.equals(rest)) {
                command = form.bN();
            }
            if (command == null) {
                System.out.println("[no command] " + rest);
            } else {
                command.a(new com.codename1.j.b.a(null));
            }
            return;
        }
        boolean typed = words[0].equals("type");
        int split = typed ? rest.indexOf(' ') : rest.lastIndexOf(' ');
        boolean whole = words[0].equals("tap") || words[0].equals("check") || split < 0;
        String key = whole ? rest : rest.substring(0, split);
        String value = whole ? "" : rest.substring(split + 1);
        g_2 cmp = find(form, key);
        if (cmp == null) {
            System.out.println("[not found] " + key);
        } else if (words[0].equals("tap") || words[0].equals("check")) {
            ((a_2) cmp).press();
        } else if (typed) {
            ((ad) cmp).b(value);
        } else if (words[0].equals("tab")) {
            ((ac) cmp).x(Integer.parseInt(value));
        } else if (words[0].equals("select")) {
            ((t) cmp).select(Integer.parseInt(value));
        } else {
            System.out.println("[unknown] " + line);
        }
    }

    static String key(g_2 cmp) {
        return cmp.name != null ? cmp.name : cmp.uiid != null ? cmp.uiid : "-";
    }

    static g_2 find(g_2 root, String key) {
        if (key.equals(key(root)) || root instanceof s && key.equals(((s) root).text)) {
            return root;
        }
        if (root instanceof ac && ((ac) root).t() != null) {
            g_2 found = find(((ac) root).t(), key);
            if (found != null) {
                return found;
            }
        }
        if (root instanceof i) {
            for (int n = 0; n < ((i) root).bo(); n++) {
                g_2 found = find(((i) root).t(n), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String print(o form) {
        StringBuilder out = new StringBuilder();
        out.append("== ").append(form.t().text).append(" == (").append(form.name).append(")\n");
        if (!form.commands.isEmpty()) {
            out.append("commands:");
            for (int n = 0; n < form.commands.size(); n++) {
                out.append(" [").append(((f_2) form.commands.elementAt(n)).label).append(']');
            }
            out.append('\n');
        }
        for (int n = 0; n < form.bo(); n++) {
            print(form.t(n), 1, out);
        }
        return out.toString();
    }

    static void print(g_2 cmp, int depth, StringBuilder out) {
        if (!cmp.visible) {
            return;
        }
        String indent = "  ".repeat(depth);
        String line = indent + key(cmp);
        if (cmp instanceof d_2) {
            line += ((d_2) cmp).F() ? " [x]" : " [ ]";
        } else if (cmp instanceof y) {
            line += ((y) cmp).selected ? " (o)" : " ( )";
        }
        if (cmp instanceof s) {
            line += " \"" + ((s) cmp).text.replace("\n", " / ") + "\"" + (((s) cmp).icon != null ? " [" + ((s) cmp).icon + "]" : "");
        } else if (cmp instanceof ad) {
            line += " \"" + ((ad) cmp).text.replace("\n", " / ") + "\"";
        } else if (cmp instanceof ac) {
            ac tabs = (ac) cmp;
            line += " tabs:";
            for (int n = 0; n < tabs.p(); n++) {
                line += " " + n + "=" + tabs.f(n) + (n == tabs.q() ? "*" : "");
            }
        } else if (cmp instanceof e) {
            line += " map centre " + ((e) cmp).centre + " zoom " + ((e) cmp).zoom;
            for (int n = 0; n < ((e) cmp).layers.size(); n++) {
                d layer = (d) ((e) cmp).layers.elementAt(n);
                for (int m = 0; m < layer.markers.size(); m++) {
                    com.codename1.f.a.c marker = (com.codename1.f.a.c) layer.markers.elementAt(m);
                    line += "\n" + indent + "  marker " + marker.name + " at " + marker.position + " [" + marker.icon + "]";
                }
            }
        } else if (cmp instanceof t) {
            line += rows((t) cmp, depth + 1);
        }
        if (cmp.name != null || !(cmp instanceof i) || cmp instanceof ac) {
            out.append(line).append('\n');
            depth++;
        }
        if (cmp instanceof ac && ((ac) cmp).t() != null) {
            print(((ac) cmp).t(), depth, out);
        }
        if (cmp instanceof i) {
            for (int n = 0; n < ((i) cmp).bo(); n++) {
                print(((i) cmp).t(n), depth, out);
            }
        }
    }

    // Draws every row through the list's renderer; rows drawn while its data changed are drawn again
    static String rows(t list, int depth) {
        StringBuilder rows = new StringBuilder();
        for (int pass = 0; pass < 5; pass++) {
            list.changed = false;
            rows.setLength(0);
            for (int n = 0; n < list.model.a(); n++) {
                Object value = list.model.a(n);
                if (list.renderer == null) {
                    rows.append(" ").append(value);
                    continue;
                }
                rows.append('\n').append("  ".repeat(depth)).append("row ").append(n).append(':');
                StringBuilder row = new StringBuilder();
                print(list.renderer.a(list, value, n, n == list.model.b()), depth + 1, row);
                if (row.length() > 0) {
                    rows.append('\n').append(row, 0, row.length() - 1);
                }
            }
            if (!list.changed) {
                break;
            }
        }
        return rows.toString();
    }
}
