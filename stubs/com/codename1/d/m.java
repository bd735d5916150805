package com.codename1.d;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Stand-in for the UI framework's storage: each object in its own file, written with Java
 * serialization, in the folder that the system property "storage.dir" names (by default
 * .voucher-app under the user's home).
 */
public class m {
    private static final m INSTANCE = new m();
    private final File folder = new File(System.getProperty("storage.dir",
            System.getProperty("user.home") + File.separator + ".voucher-app"));

    public static m a() {
        return INSTANCE;
    }

    public Object e(String name) {
        File file = new File(folder, name);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream input = new ObjectInputStream(new FileInputStream(file))) {
            return input.readObject();
        } catch (IOException | ClassNotFoundException error) {
            i.a("Storage could not read " + name + ": " + error);
            return null;
        }
    }

    public boolean a(String name, Object value) {
        folder.mkdirs();
        try (ObjectOutputStream output = new ObjectOutputStream(new FileOutputStream(new File(folder, name)))) {
            output.writeObject(value);
            return true;
        } catch (IOException error) {
            i.a("Storage could not write " + name + ": " + error);
            return false;
        }
    }
}
