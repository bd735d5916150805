package com.codename1.d;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the UI framework's network manager: each request runs at once over
 * HttpURLConnection (so through the JVM's proxy settings), and returns once its answer is read.
 */
public class k {
    private static final k INSTANCE = new k();

    public static k e() {
        return INSTANCE;
    }

    public void a(d request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod(request.post ? "POST" : "GET");
            if (request.contentType != null) {
                connection.setRequestProperty("Content-Type", request.contentType);
            }
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.post) {
                connection.setDoOutput(true);
                try (OutputStream output = connection.getOutputStream()) {
                    request.a(output);
                }
            }
            try (InputStream input = connection.getInputStream()) {
                request.a(input);
            }
        } catch (Exception error) {
            request.a(error);
        }
    }
}
