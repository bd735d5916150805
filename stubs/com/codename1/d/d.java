package com.codename1.d;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the UI framework's connection request: the URL, method, content type and headers
 * that the network manager sends, and the hooks that write the body and read the answer.
 */
public class d {
    String url;
    String contentType;
    boolean post;
    final Map<String, String> headers = new LinkedHashMap<String, String>();

    public void d(String url) {
        this.url = url;
    }

    public void b(String contentType) {
        this.contentType = contentType;
    }

    public void a(String key, String value) {
        headers.put(key, value);
    }

    public void b(boolean post) {
        this.post = post;
    }

    protected void a(OutputStream output) throws IOException {
    }

    protected void a(InputStream input) throws IOException {
    }

    protected void a(Exception error) {
        i.a("Request to " + url + " failed: " + error);
    }
}
