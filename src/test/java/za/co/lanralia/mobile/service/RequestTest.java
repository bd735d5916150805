/*
 * Pins down the byte format between the app and its server. Each request's a(OutputStream) writes
 * a short version, an int request code and then its arguments, each as a short type tag followed
 * by its value. Request.readValue turns tagged bytes back into plain values or model objects. The
 * write-side test decodes bodies with body. The read-side tests build input in the shared out
 * buffer with string and strings and parse it with read.
 */
package za.co.lanralia.mobile.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.jupiter.api.Test;

import za.co.lanralia.mobile.model.Claim;
import za.co.lanralia.mobile.model.Location;
import za.co.lanralia.mobile.model.LocationList;
import za.co.lanralia.mobile.model.Member;
import za.co.lanralia.mobile.model.Payment;

// The wire rules the jobs rest on: the body each request writes, and Request.readValue
class RequestTest {
    /**
     * out writes into bytes, so whatever the helpers write is what read parses. Each test gets a
     * new pair.
     */
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    final DataOutputStream out = new DataOutputStream(bytes);

    // The body as the server reads it: version, code, then each argument's type and value
    static String body(Request request) throws IOException {
        // Writes the request into a fresh buffer, separate from the shared one.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        request.a(written);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(written.toByteArray()));
        StringBuilder body = new StringBuilder(in.readShort() + " " + in.readInt());
        // Reads tag after tag until the bytes run out.
        while (in.available() > 0) {
            short type = in.readShort();
            // Tag 39 reads a UTF string, 30 a long, and 22 and 13 an int. Any other tag, -1 among
            // them, reads nothing, so a null argument prints as "-1:".
            body.append(' ').append(type).append(':').append(type == 39 ? in.readUTF() : type == 30 ? "" + in.readLong()
                    : type == 22 || type == 13 ? "" + in.readInt() : "");
        }
        return body.toString();
    }

    @Test
    void eachRequestWritesItsCodeAndTypedArguments() throws IOException {
        // Version 1 and code 1: ints go out under tag 22, a null under -1 with no value, and
        // strings under 39.
        assertEquals("1 1 22:-1 22:3 22:1 -1: 39:-26.1 39:28.0 39:1001 39:book_X_480 22:6",
                body(new InitRequest(-1, 3, 1, null, "-26.1", "28.0", "1001", "book_X_480", 6)));
        // Long arguments go out under tag 30.
        assertEquals("1 3 30:1001 30:12", body(new DeleteRequest(1001L, 12L)));
        assertEquals("1 4 39:1001 39:secret1 39:member", body(new AuthRequest("1001", "secret1", "member")));
        assertEquals("1 6 30:5 30:1001 -1:", body(new ListRequest(5L, 1001L, null)));
        // One string is followed by seven nulls, each written as a bare -1 tag.
        assertEquals("1 9 39:0790000000 -1: -1: -1: -1: -1: -1: -1:",
                body(new SubmitRequest("0790000000", null, null, null, null, null, null, null)));
        assertEquals("1 10 39:1.0_X_null", body(new LoginRequest("1.0_X_null")));
        assertEquals("1 12 39:1002", body(new DetailRequest("1002")));
        assertEquals("1 13 39:1001 39:Ann Lee 39:Thandi 39:071 39:a@b", body(new RegisterRequest("1001", "Ann Lee", "Thandi", "071", "a@b")));
        assertEquals("1 14 39:1001", body(new StatusRequest("1001")));
        assertEquals("1 15 39:active 39:T M 39:t@e 39:082 39:pw 39:1001", body(new UpdateRequest("active", "T M", "t@e", "082", "pw", "1001")));
        assertEquals("1 16 39:terms", body(new SearchRequest("terms")));
    }

    /**
     * A null writes only the -1 tag. Any other value writes tag 39 and then writeUTF, which puts a
     * two-byte length before the modified UTF-8 bytes.
     */
    void string(String value) throws IOException {
        if (value == null) {
            out.writeShort(-1);
        } else {
            out.writeShort(39);
            out.writeUTF(value);
        }
    }

    void strings(String... values) throws IOException {
        for (String value : values) {
            string(value);
        }
    }

    /**
     * Parses from the start of the buffer each time, so it returns only the first value written.
     */
    Object read() throws IOException {
        return Request.readValue(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    }

    @Test
    void readsPlainValuesNullAndRefusesUnsupportedTypes() throws IOException {
        // Five values are read in order from one stream: a double under 53, an int under 13, a
        // long under 30, a null tag, then tag 99.
        out.writeShort(53);
        out.writeDouble(2.5);
        out.writeShort(13);
        out.writeInt(7);
        out.writeShort(30);
        out.writeLong(8L);
        out.writeShort(-1);
        out.writeShort(99);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // assertEquals compares boxed objects, so the reader must return exactly a Double, an
        // Integer and a Long; a Long 7 would not equal an Integer 7.
        assertEquals(2.5, Request.readValue(in));
        assertEquals(7, Request.readValue(in));
        assertEquals(8L, Request.readValue(in));
        assertNull(Request.readValue(in));
        // Tag 99 is refused with IllegalArgumentException rather than skipped.
        assertThrows(IllegalArgumentException.class, () -> Request.readValue(in));
    }

    /**
     * Writes tag 67 and eleven tagged strings, with the given name first; a null name is written
     * as a bare -1 tag.
     */
    void member(String name) throws IOException {
        out.writeShort(67);
        strings(name, "Thandi Mokoena", "t@e", "active", "member", "-26.1", "28.0", "", "", "T1", null);
    }

    @Test
    void readsAMemberWithItsVouchers() throws IOException {
        member("1001");
        // An int count of one is followed by a single voucher under tag 56, with a long id and
        // five strings.
        out.writeInt(1);
        out.writeShort(56);
        out.writeShort(30);
        out.writeLong(2L);
        strings("profileTab", "profileTab", null, "main", null);
        Member member = (Member) read();
        // The getters follow the member's wire order: the sixth string comes back from getCode,
        // the seventh from getTitle and the tenth from getToken.
        assertEquals("1001", member.getName());
        assertEquals("-26.1", member.getCode());
        assertEquals("28.0", member.getTitle());
        assertEquals("T1", member.getToken());
        assertEquals(2, member.getVouchers()[0].getId());
        // The voucher's status comes from its fourth string and its type from its first.
        assertEquals("main", member.getVouchers()[0].getStatus());
        assertEquals("profileTab", member.getVouchers()[0].getVoucherType());
    }

    @Test
    void readsAMemberWhoseVoucherCountIsMissing() throws IOException {
        // Nothing follows the member's strings, so the count is missing; the reader still returns
        // the member, with null vouchers.
        member(null);
        Member member = (Member) read();
        assertNull(member.getName());
        assertEquals("Thandi Mokoena", member.getAddress());
        assertNull(member.getVouchers());
    }

    @Test
    void readsALocationListAndRefusesANegativeSize() throws IOException {
        // Tag 46 leads the list, followed by a short and an int count of one, before the single
        // row under tag 37.
        out.writeShort(46);
        out.writeShort(4);
        out.writeInt(1);
        out.writeShort(37);
        // The row holds an id as a long, a quantity as an int, six strings, a distance under tag
        // 53 as a double, four nulls, a bare -1 tag and then one string.
        out.writeShort(30);
        out.writeLong(12L);
        out.writeShort(22);
        out.writeInt(1);
        strings("10% off headphones", "100", "43 Bradford Road_X_12", "Eastgate", "-26.1797", "28.1163");
        out.writeShort(53);
        out.writeDouble(3.5);
        strings(null, null, null, null);
        out.writeShort(-1);
        string("2_X_4");
        Location location = ((LocationList) read()).getLocations()[0];
        assertEquals(12L, location.getId());
        assertEquals(1, location.getQuantity());
        assertEquals("10% off headphones", location.getCategory());
        assertEquals("100", location.getValue());
        // The value string 100 becomes the text "valued at R100".
        assertEquals("valued at R100", location.getValueText());
        assertEquals("43 Bradford Road_X_12", location.getAddress());
        assertEquals("-26.1797", location.getCity());
        assertEquals("28.1163", location.getProvince());
        // The 3.5 distance with the argument Address gives "3.5 km from home".
        assertEquals("3.5 km from home", location.getDistanceText("Address"));
        assertEquals(-1, location.getRankValue());
        assertEquals("2_X_4", location.getWebsite());

        // reset empties bytes, while out keeps writing into it.
        bytes.reset();
        out.writeShort(40);
        // A list under tag 40 with a size of -1 ends in an IOException.
        out.writeInt(-1);
        assertThrows(IOException.class, this::read);
    }

    @Test
    void readsTheDetailsOfAVoucher() throws IOException {
        // The input is tag 25, a long id, a null, ten strings, a null, one string, an int 2 under
        // tag 22 and a last string.
        out.writeShort(25);
        out.writeShort(30);
        out.writeLong(3L);
        out.writeShort(-1);
        strings("Free hand massage", "150", " 8 Fredman Drive ", " Glow Spa ", "Booking needed.", "http://logo/3.png",
                "3", null, "-26.1031", "28.0581");
        out.writeShort(-1);
        string("This voucher expired on 2024-06-30.");
        out.writeShort(22);
        out.writeInt(2);
        string("A 15 minute hand massage.");
        Payment payment = (Payment) read();
        assertEquals(3L, payment.getId());
        assertEquals("Free hand massage", payment.getCategory());
        assertEquals("valued at R150", payment.getValueText());
        // The address and title are written with surrounding spaces and come back trimmed.
        assertEquals("8 Fredman Drive", payment.getAddress());
        assertEquals("Glow Spa", payment.getTitle());
        assertEquals("Booking needed.", payment.getCondition());
        // The getter names do not follow the field contents: the logo string comes back from
        // getProvince, and the coordinates from getPhone and getEmail.
        assertEquals("http://logo/3.png", payment.getProvince());
        assertEquals("3", payment.getTags());
        assertEquals("-26.1031", payment.getPhone());
        assertEquals("28.0581", payment.getEmail());
        assertEquals("This voucher expired on 2024-06-30.", payment.getWebsite());
        // The int after the expiry message comes back as the rank, and the last string as the
        // description.
        assertEquals(2, payment.getRank());
        assertEquals("A 15 minute hand massage.", payment.getDescription());
    }

    @Test
    void readsARedeemedVoucherCard() throws IOException {
        // The input is tag 60 and a long id, followed by twenty strings with nulls among them.
        out.writeShort(60);
        out.writeShort(30);
        out.writeLong(1L);
        strings("AV1001-1-1", "Free coffee", null, "Thandi Mokoena", "http://logo/1.png", "Coffee Corner_X_1", null,
                "35", " -26.1052 ", "28.056", "12 Rivonia Road", "corner@e", "011 555", "Lerato", null, "2030-12-31",
                null, "Weekdays.", "One coffee.", "1_X_3");
        Claim claim = (Claim) read();
        assertEquals("AV1001-1-1", claim.getStatus());
        assertEquals("Free coffee", claim.getReason());
        assertEquals("Thandi Mokoena", claim.getCreatedDate());
        assertEquals("http://logo/1.png", claim.getModifiedDate());
        assertEquals("Coffee Corner_X_1", claim.getOwner());
        // The amount string 35 becomes "valued at R35", the same way a list row's value does.
        assertEquals("valued at R35", claim.getAmountText());
        // The latitude is written with surrounding spaces and returned trimmed.
        assertEquals("-26.1052", claim.getLatitude());
        assertEquals("28.056", claim.getLongitude());
        // The last eight non-null strings map in wire order onto region through extra; the
        // positions written as null are not asserted.
        assertArrayEquals(new String[]{"12 Rivonia Road", "corner@e", "011 555", "Lerato", "2030-12-31", "Weekdays.", "One coffee.", "1_X_3"},
                new String[]{claim.getRegion(), claim.getDistrict(), claim.getProvince(), claim.getCountry(), claim.getCity(),
                    claim.getReference(), claim.getDescription(), claim.getExtra()});
    }

    @Test
    void anErrorAnswerEndsTheLoginAndAuthReplies() throws IOException {
        // The reply is tag 2 with a UTF message. The test passes only if both requests read it
        // without throwing.
        out.writeShort(2);
        out.writeUTF("Service unavailable");
        new LoginRequest("1.0").a(new ByteArrayInputStream(bytes.toByteArray()));
        new AuthRequest("1001", "secret1", "member").a(new ByteArrayInputStream(bytes.toByteArray()));
    }
}
