package com.codename1.d;

import java.util.Vector;

/**
 * Stand-in for the UI framework's string utilities: splitting a text at each separator.
 */
public class n {

    public static String[] b(String source, String separator) {
        Vector tokens = new Vector();
        int start = 0;
        for (int end = source.indexOf(separator); end >= 0; end = source.indexOf(separator, start)) {
            tokens.addElement(source.substring(start, end));
            start = end + separator.length();
        }
        tokens.addElement(source.substring(start));
        return (String[]) tokens.toArray(new String[tokens.size()]);
    }
}
