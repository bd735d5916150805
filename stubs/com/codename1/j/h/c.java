package com.codename1.j.h;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.codename1.j.q;

/**
 * Stand-in for the UI framework's resources: the views file, read from the class path. It is
 * plain text; each line is "Type name key=value ..." (a name or value with spaces in double quotes), and
 * a line indented by two more spaces than the one above it is its child. The top-level lines are:
 * "theme NAME key=value ..." (the theme), "image NAME" (a blank placeholder image of 64x64), and a
 * form or container that the builder makes by its name.
 */
public class c {
    private static final Pattern TOKEN = Pattern.compile("(\\w+)=\"([^\"]*)\"|(\\w+)=(\\S+)|\"([^\"]*)\"|(\\S+)");
    private final Hashtable views = new Hashtable();
    private final Vector images = new Vector();
    private final Hashtable theme = new Hashtable();
    private String themeName;

    /**
     * One line of the views file: its type, name, attributes and children.
     */
    public static class View {
        public String type;
        public String name;
        public final Hashtable attributes = new Hashtable();
        public final Vector children = new Vector();

        public String get(String key) {
            return (String) attributes.get(key);
        }
    }

    public static c c(String name) throws IOException {
        return d(name + ".res");
    }

    public static c d(String name) throws IOException {
        InputStream input = c.class.getResourceAsStream(name);
        if (input == null) {
            throw new IOException("No resource " + name);
        }
        c res = new c();
        Vector parents = new Vector();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.trim().isEmpty() || line.trim().startsWith("#")) {
                    continue;
                }
                int depth = (line.length() - line.stripLeading().length()) / 2;
                View view = new View();
                Matcher token = TOKEN.matcher(line.trim());
                while (token.find()) {
                    String bare = token.group(5) != null ? token.group(5) : token.group(6);
                    if (bare == null) {
                        view.attributes.put(token.group(1) != null ? token.group(1) : token.group(3),
                                token.group(1) != null ? token.group(2) : token.group(4));
                    } else if (view.type == null) {
                        view.type = bare;
                    } else {
                        view.name = bare;
                    }
                }
                parents.setSize(depth);
                if (depth > 0) {
                    ((View) parents.lastElement()).children.addElement(view);
                } else if (view.type.equals("theme")) {
                    res.themeName = view.name;
                    res.theme.putAll(view.attributes);
                } else if (view.type.equals("image")) {
                    res.images.addElement(view.name);
                } else {
                    res.views.put(view.name, view);
                }
                parents.addElement(view);
            }
        }
        return res;
    }

    public String[] c() {
        return new String[]{themeName};
    }

    public Hashtable g(String name) {
        return theme;
    }

    public q e(String name) {
        return images.contains(name) ? new q(name, 64, 64) : null;
    }

    public View view(String name) {
        return (View) views.get(name);
    }
}
