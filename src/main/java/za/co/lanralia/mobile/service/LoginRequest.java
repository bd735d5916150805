/*
 * Sends a single string under request code 10 and reads the reply exactly as AuthRequest does: a
 * status short, then either an error message or a tagged Member whose name decides which log line
 * is written.
 */
package za.co.lanralia.mobile.service;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import za.co.lanralia.mobile.model.Member;

public class LoginRequest extends Request {

    private Member authResult;

    public LoginRequest(String version) {
        setArguments(new Object[]{version}, new int[]{39}, 10);
    }

    @Override
    protected void a(InputStream input) throws IOException {
        DataInputStream i = new DataInputStream(input);
        // Any status other than 1 is followed by a UTF message and ends parsing here.
        if (i.readShort() != 1) {
            com.codename1.j.k.a("Exception", i.readUTF(), "OK", null);
            return;
        }
        authResult = (Member) readValue(i);
        if (authResult != null && authResult.getName()!=null) {
            // Log a success message
            com.codename1.d.i.a("/*/*/*/*/*/Auth successful");
        }else {
            // Log a failure message
            com.codename1.d.i.a("/*/*/*/*/*/Auth failed");
        }
        if (com.codename1.e.c.e().a()!=null) {
        }
        i.close();
        input.close();
    }

}
