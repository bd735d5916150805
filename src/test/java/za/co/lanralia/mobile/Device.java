package za.co.lanralia.mobile;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import com.sun.net.httpserver.HttpServer;

/**
 * Test helper: the backend stand-in in this JVM, and the app started on the text device in a JVM
 * of its own, as the README starts them, with its storage in a folder of the test's.
 */
public class Device implements AutoCloseable {
    final HttpServer server;
    final Path storage = Files.createTempDirectory("storage");

    public Device() throws IOException {
        this("stubs/backend/data.txt");
    }

    public Device(String dataFile) throws IOException {
        server = backend.Backend.start(0, dataFile);
    }

    // Types each line on the device, then quits; returns what the device printed
    public String run(String... lines) throws Exception {
        return run(List.of(), lines);
    }

    // The same, with the app's JVM started with these options
    public String run(List<String> options, String... lines) throws Exception {
        List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java",
                "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + server.getAddress().getPort(),
                "-Dstorage.dir=" + storage));
        command.addAll(options);
        command.addAll(List.of("-cp", "target/classes", "device.TextDevice", "za.co.lanralia.mobile.main.VoucherApp"));
        Process device = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        try (OutputStream input = device.getOutputStream()) {
            input.write((String.join("\n", lines) + "\nquit\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException exited) {
            // the app ended before it read all the lines
        }
        String output = new String(device.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        device.waitFor();
        return output;
    }

    // What the device printed after that line was typed, up to its next prompt
    public static String after(String output, String line) {
        int start = output.lastIndexOf("> " + line + "\n");
        int end = output.indexOf("\n>", start + line.length() + 3);
        return start < 0 ? "" : output.substring(start, end < 0 ? output.length() : end);
    }

    public Hashtable store() throws Exception {
        try (ObjectInputStream input = new ObjectInputStream(Files.newInputStream(storage.resolve("avDataStore")))) {
            return (Hashtable) input.readObject();
        }
    }

    public void close() {
        server.stop(0);
        for (File file : storage.toFile().listFiles()) {
            file.delete();
        }
        storage.toFile().delete();
    }
}
