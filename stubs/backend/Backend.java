package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the voucher service that the app calls at
 * http://backend.example:8080/MobileService/mobile-service, which can't be had here. A small HTTP
 * server on the port its first argument gives (0 picks a free one), with its data read from the
 * file its second argument names (stubs/backend/data.txt by default). The app reaches it through
 * the JVM's proxy settings. It reads each request body as the app's Request writes it (short 1,
 * int request code, typed arguments) and answers as the app's readers read it (short status, then
 * one typed value). Books and redeemed vouchers change in memory as members act; logos are blank.
 */
public class Backend {
    static final int PAGE_SIZE = 5;
    static final String LOGO_BASE = "http://backend.example:8080/MobileService/logo/";
    final Map<String, String> texts = new HashMap<String, String>();
    final Map<String, String[]> tabs = new HashMap<String, String[]>();
    final List<String[]> types = new ArrayList<String[]>();
    final List<String[]> tags = new ArrayList<String[]>();
    final List<String[]> members = new ArrayList<String[]>();
    final Map<Long, String[]> vouchers = new LinkedHashMap<Long, String[]>();
    final Map<String, List<Long>> books = new HashMap<String, List<Long>>();
    final Map<String, List<String[]>> redeemed = new HashMap<String, List<String[]>>();
    final List<String> signups = new ArrayList<String>();
    String[] version;

    // Member fields: id, mobile, password, full name, email, home lat, home lng, work lat, work lng
    // Voucher fields: id, type, tags, partner, name, value, address, lat, lng, description,
    // condition, expiry, contact, tel, email
    Backend(String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String kind = line.substring(0, line.indexOf(' '));
            String[] fields = line.substring(kind.length() + 1).split("\\|", -1);
            switch (kind) {
                case "version": version = fields; break;
                case "text": texts.put(fields[0], fields[1]); break;
                case "tabs": tabs.put(fields[0], fields[1].split(" ")); break;
                case "type": types.add(fields); break;
                case "tag": tags.add(fields); break;
                case "member": members.add(fields); break;
                case "voucher": vouchers.put(Long.valueOf(fields[0]), fields); break;
                case "book": book(fields[0]).add(Long.valueOf(fields[1])); break;
                default: throw new IOException("Unknown data line: " + line);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/backend/data.txt");
        System.out.println("Backend stand-in listening on port " + server.getAddress().getPort());
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        final Backend backend = new Backend(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/MobileService/", exchange -> backend.handle(exchange));
        server.start();
        return server;
    }

    void handle(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (exchange.getRequestURI().getPath().startsWith("/MobileService/logo/")) {
            ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", body);
        } else {
            DataOutputStream out = new DataOutputStream(body);
            try {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(exchange.getRequestBody().readAllBytes()));
                in.readShort();
                int code = in.readInt();
                List<Object> args = new ArrayList<Object>();
                while (in.available() > 0) {
                    args.add(readArgument(in));
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                answer(code, args, new DataOutputStream(answer));
                out.writeShort(1);
                out.write(answer.toByteArray());
            } catch (RuntimeException | IOException error) {
                out.writeShort(2);
                out.writeUTF(String.valueOf(error.getMessage()));
                out.writeShort(-1);
            }
        }
        exchange.sendResponseHeaders(200, body.size());
        try (OutputStream response = exchange.getResponseBody()) {
            body.writeTo(response);
        }
    }

    static Object readArgument(DataInputStream in) throws IOException {
        short type = in.readShort();
        switch (type) {
            case -1: return null;
            case 39: return in.readUTF();
            case 13: case 22: return in.readInt();
            case 30: return in.readLong();
            case 57: return in.readBoolean();
            default: throw new IOException("Unsupported argument type " + type);
        }
    }

    void answer(int code, List<Object> args, DataOutputStream out) throws IOException {
        switch (code) {
            case 1: list(args, out); break;
            case 3: details((Long) args.get(0), (Long) args.get(1), out); break;
            case 4: auth((String) args.get(0), (String) args.get(1), out); break;
            case 6: voucherAction((Long) args.get(0), (Long) args.get(1), (String) args.get(2), out); break;
            case 9: string(out, signup((String) args.get(0))); break;
            case 10: string(out, args.get(0).toString().split("_X_")[0].equals(version[0]) ? "" : version[1]); break;
            case 12: forgotPassword((String) args.get(0), out); break;
            case 13: string(out, tellAFriend((String) args.get(1), (String) args.get(3), (String) args.get(4))); break;
            case 14: profile(member((String) args.get(0)), null, out); break;
            case 15: updateProfile(args, out); break;
            case 16: string(out, text((String) args.get(0))); break;
            default: throw new IllegalArgumentException("Unsupported request code " + code);
        }
    }

    // InitRequest: a page of vouchers of a kind (all, "book", "download"), type and tag, nearest first
    void list(List<Object> args, DataOutputStream out) throws IOException {
        int tag = (Integer) args.get(1);
        int type = (Integer) args.get(2);
        String latitude = (String) args.get(4);
        String longitude = (String) args.get(5);
        String memberId = (String) args.get(6);
        String kind = ((String) args.get(7)).split("_X_")[0];
        int from = (Integer) args.get(8);
        List<String[]> found = new ArrayList<String[]>();
        for (String[] voucher : vouchers.values()) {
            long id = Long.parseLong(voucher[0]);
            boolean ofKind = kind.equals("book") ? book(memberId).contains(id)
                    : kind.equals("download") ? redemption(memberId, id) != null : true;
            if (ofKind && (type < 0 || voucher[1].equals("" + type))
                    && (tag <= 0 || List.of(voucher[2].split("_X_")).contains("" + tag))) {
                found.add(voucher);
            }
        }
        boolean positioned = latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty();
        if (positioned) {
            found.sort(Comparator.comparingDouble(v -> distance(latitude, longitude, v)));
        }
        out.writeShort(46);
        out.writeShort(40);
        List<String[]> page = found.subList(Math.min(from - 1, found.size()), Math.min(from - 1 + PAGE_SIZE, found.size()));
        out.writeInt(page.size());
        for (int n = 0; n < page.size(); n++) {
            String[] v = page.get(n);
            out.writeShort(37);
            longValue(out, Long.valueOf(v[0]));
            integer(out, Integer.valueOf(v[1]));
            string(out, v[4]);
            string(out, v[5]);
            // The first row of the first page carries the total after "_X_"
            string(out, from == 1 && n == 0 ? v[6] + "_X_" + found.size() : v[6]);
            string(out, v[3]);
            string(out, v[7]);
            string(out, v[8]);
            if (positioned) {
                out.writeShort(53);
                out.writeDouble(Math.round(distance(latitude, longitude, v) * 10) / 10.0);
            } else {
                out.writeShort(-1);
            }
            for (int empty = 0; empty < 4; empty++) {
                out.writeShort(-1);
            }
            integer(out, null);
            string(out, v[2]);
        }
    }

    // DeleteRequest: the details of a voucher; an expired one is declined with the reason
    void details(Long memberId, Long voucherId, DataOutputStream out) throws IOException {
        String[] v = voucher(voucherId);
        out.writeShort(25);
        longValue(out, voucherId);
        integer(out, Integer.valueOf(v[1]));
        string(out, v[4]);
        string(out, v[5]);
        string(out, v[6]);
        string(out, v[3]);
        string(out, v[10]);
        string(out, LOGO_BASE + v[0] + ".png");
        string(out, v[2]);
        string(out, null);
        string(out, v[7]);
        string(out, v[8]);
        out.writeShort(-1);
        string(out, expired(v) ? "This voucher expired on " + v[11] + "." : null);
        integer(out, Integer.valueOf(v[1]));
        string(out, v[9]);
    }

    // AuthRequest: the member and the app's setup; unknown details give the setup with no name
    void auth(String number, String password, DataOutputStream out) throws IOException {
        String[] member = null;
        for (String[] m : members) {
            if ((m[0].equals(number) || m[1].equals(number)) && m[2].equals(password)) {
                member = m;
            }
        }
        out.writeShort(67);
        string(out, member == null ? null : member[0]);
        string(out, member == null ? null : member[3]);
        string(out, member == null ? null : member[4]);
        string(out, member == null ? null : "active");
        string(out, member == null ? null : "member");
        for (int n = 5; n < 9; n++) {
            string(out, member == null ? null : member[n]);
        }
        string(out, member == null ? null : "T" + member[0] + System.nanoTime());
        string(out, null);
        String[] kept = tabs.get(member == null ? "guest" : "member");
        out.writeInt(kept.length + types.size() + tags.size());
        for (int n = 0; n < kept.length; n++) {
            setup(out, n, kept[n], "main");
        }
        for (String[] type : types) {
            setup(out, Long.parseLong(type[0]), type[1], "vtype");
        }
        for (String[] tag : tags) {
            setup(out, Long.parseLong(tag[0]), tag[1], "voucherTag");
        }
    }

    static void setup(DataOutputStream out, long id, String name, String status) throws IOException {
        out.writeShort(56);
        longValue(out, id);
        string(out, name);
        string(out, name);
        string(out, null);
        string(out, status);
        string(out, null);
    }

    // ListRequest: add to or remove from the book, redeem (no action), or show a redeemed voucher
    void voucherAction(Long voucherId, Long memberId, String action, DataOutputStream out) throws IOException {
        if (member("" + memberId) == null) {
            throw new IllegalArgumentException("No member " + memberId);
        }
        String id = "" + memberId;
        String[] v = voucher(voucherId);
        List<Long> book = book(id);
        String message = null;
        String[] redemption = null;
        if ("addtobook".equals(action)) {
            message = book.contains(voucherId) ? "Already in your Voucher Book" : "Added to your Voucher Book";
            if (!book.contains(voucherId)) {
                book.add(voucherId);
            }
        } else if ("removefrombook".equals(action)) {
            message = book.remove(voucherId) ? "Removed from your Voucher Book" : "Not in your Voucher Book";
        } else if ("download".equals(action)) {
            redemption = redemption(id, voucherId);
            if (redemption == null) {
                throw new IllegalArgumentException("You have not redeemed this voucher");
            }
        } else if (expired(v)) {
            throw new IllegalArgumentException("This voucher expired on " + v[11] + ".");
        } else {
            redemption = new String[]{v[0], "AV" + id + "-" + v[0] + "-" + (redeemed.computeIfAbsent(id, k -> new ArrayList<String[]>()).size() + 1)};
            redeemed.get(id).add(redemption);
        }
        out.writeShort(60);
        longValue(out, voucherId);
        if (redemption == null) {
            for (int n = 0; n < 5; n++) {
                string(out, null);
            }
            string(out, message + "_X_" + voucherId);
            for (int n = 0; n < 14; n++) {
                string(out, null);
            }
            return;
        }
        String[] values = {redemption[1], v[4], null, member(id)[3], LOGO_BASE + v[0] + ".png", v[3] + "_X_" + v[0], null,
            v[5], v[7], v[8], v[6], v[14], v[13], v[12], null, v[11], null, v[10], v[9], v[2]};
        for (String value : values) {
            string(out, value);
        }
    }

    void forgotPassword(String given, DataOutputStream out) throws IOException {
        for (String[] m : members) {
            if (m[0].equals(given) || m[1].equals(given) || m[4].equalsIgnoreCase(given)) {
                string(out, "Your password has been sent by SMS to " + m[1] + ".");
                return;
            }
        }
        string(out, "No member was found for " + given + ".");
    }

    String signup(String contact) {
        if (contact == null || contact.isBlank()) {
            return "Please enter your contact number.";
        }
        for (String[] m : members) {
            if (m[1].equals(contact)) {
                return "The number " + contact + " is already registered.";
            }
        }
        if (signups.contains(contact)) {
            return "Your signup request for " + contact + " is already being processed.";
        }
        signups.add(contact);
        return "Thank you. We will contact you on " + contact + " to complete your signup.";
    }

    // Nothing is sent without a name and a mobile number or an email address to send it to
    String tellAFriend(String friend, String mobile, String email) {
        if (friend == null || friend.isBlank() || (mobile == null || mobile.isBlank()) && (email == null || email.isBlank())) {
            return null;
        }
        for (String[] m : members) {
            if (m[1].equals(mobile) || m[4].equalsIgnoreCase(email)) {
                return friend.trim() + " is already a member.";
            }
        }
        return "Your invitation to " + friend.trim() + " has been sent.";
    }

    // StatusRequest and UpdateRequest: the profile of a member; the type is set when there is one
    void profile(String[] member, String password, DataOutputStream out) throws IOException {
        out.writeShort(67);
        string(out, member == null ? null : member[0]);
        string(out, member == null ? null : member[3]);
        string(out, member == null ? null : member[4]);
        string(out, member == null ? null : member[1]);
        string(out, member == null ? null : "member");
        for (int n = 0; n < 5; n++) {
            string(out, null);
        }
        string(out, password);
        out.writeInt(0);
    }

    void updateProfile(List<Object> args, DataOutputStream out) throws IOException {
        String[] member = member((String) args.get(5));
        if (member != null) {
            member[3] = (String) args.get(1);
            member[4] = (String) args.get(2);
            member[1] = (String) args.get(3);
            member[2] = (String) args.get(4);
        }
        profile(member, member == null ? null : member[2], out);
    }

    String text(String name) {
        if (!texts.containsKey(name)) {
            throw new IllegalArgumentException("No text " + name);
        }
        return texts.get(name);
    }

    String[] member(String id) {
        for (String[] m : members) {
            if (m[0].equals(id)) {
                return m;
            }
        }
        return null;
    }

    String[] voucher(Long id) {
        if (!vouchers.containsKey(id)) {
            throw new IllegalArgumentException("No voucher " + id);
        }
        return vouchers.get(id);
    }

    List<Long> book(String memberId) {
        return books.computeIfAbsent(memberId == null ? "" : memberId, k -> new ArrayList<Long>());
    }

    // The member's latest redemption of the voucher: its id and voucher number
    String[] redemption(String memberId, long voucherId) {
        String[] found = null;
        for (String[] r : redeemed.getOrDefault(memberId, List.of())) {
            if (r[0].equals("" + voucherId)) {
                found = r;
            }
        }
        return found;
    }

    static boolean expired(String[] voucher) {
        return LocalDate.parse(voucher[11]).isBefore(LocalDate.now());
    }

    // Kilometres between a position and a voucher, on a sphere the size of the earth
    static double distance(String latitude, String longitude, String[] voucher) {
        double lat1 = Math.toRadians(Double.parseDouble(latitude));
        double lat2 = Math.toRadians(Double.parseDouble(voucher[7]));
        double dLng = Math.toRadians(Double.parseDouble(voucher[8]) - Double.parseDouble(longitude));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static void string(DataOutputStream out, String value) throws IOException {
        if (value == null) {
            out.writeShort(-1);
        } else {
            out.writeShort(39);
            out.writeUTF(value);
        }
    }

    static void integer(DataOutputStream out, Integer value) throws IOException {
        if (value == null) {
            out.writeShort(-1);
        } else {
            out.writeShort(22);
            out.writeInt(value);
        }
    }

    static void longValue(DataOutputStream out, Long value) throws IOException {
        out.writeShort(30);
        out.writeLong(value);
    }
}
