/*
 * Builds a request for a remote service and decodes its typed binary replies. Each subclass
 * constructor calls setArguments with argument values, matching type tags and a request code;
 * setArguments stores them and runs configure. a(OutputStream) then writes a short 1, the int
 * request code and each argument as a short tag plus payload. The static readValue reads the same
 * tag scheme back, returning strings, numbers, model objects and arrays by recursing once per
 * nested value, and AuthRequest and LoginRequest call it to turn a reply into a Member.
 */
package za.co.lanralia.mobile.service;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import za.co.lanralia.mobile.model.Claim;
import za.co.lanralia.mobile.model.Location;
import za.co.lanralia.mobile.model.LocationList;
import za.co.lanralia.mobile.model.Member;
import za.co.lanralia.mobile.model.Payment;
import za.co.lanralia.mobile.model.Summary;
import za.co.lanralia.mobile.model.Voucher;
import za.co.lanralia.mobile.model.VoucherList;

public class Request extends com.codename1.d.d {

    /**
     * Stores the arguments used to invoke the remote method
     */
    Object[] arguments;

    /**
     * The types of all of the arguments of the remote method.
     */
    int[] argumentTypes;

    /**
     * The code of this method
     */
    int requestCode;

    private String cookie;

    /**
     * Sets the arguments to the method call
     *
     * @param arguments     the arguments
     * @param argumentTypes the types of arguments
     * @param requestCode   the code that identifies the method invoked
     */
    protected void setArguments(Object[] arguments, int[] argumentTypes, int requestCode) {
        this.arguments = arguments;
        this.argumentTypes = argumentTypes;
        this.requestCode = requestCode;
        // configure runs inside setArguments, so every subclass constructor sets up the connection
        // as it stores its arguments; a Request created without setArguments still has null
        // arguments, and writing its body throws NullPointerException at arguments.length.
        configure();
    }


    /*
    * Points the request at the service endpoint as a binary POST and attaches
    * the session cookie, or a version header when there is no cookie yet
    */
    private void configure() {

        d("http://backend.example:8080/MobileService/mobile-service?unitName=sample.unit");
        b("application/octet-stream");

        if (this.cookie == null) {
            a("version", "???");

        } else {
            a("cookie", this.cookie);
        }

        b(true);
    }

    // Writes the request body: protocol version, request code and the typed arguments
    @Override
    protected void a(OutputStream o) throws IOException {

        DataOutputStream stream = new DataOutputStream(o);

        // Worked example: DeleteRequest with ids 5 and 7 writes short 1, int 3, then short 30 and
        // long 5, then short 30 and long 7.
        stream.writeShort(1);
        stream.writeInt(requestCode);

        // Arguments are written in array order and paired by index with argumentTypes, so both
        // arrays must have the same length and matching positions; each subclass passes arrays of
        // equal length.
        for(int i=0 ; i<arguments.length ; i++)
            writeArgument(stream, arguments[i], argumentTypes[i]);
    }


    // Serialise the parameter passed to the service using their specific types
    private void writeArgument(DataOutputStream stream, Object value, int argumentType) throws IOException {
        // A null value writes only the tag -1 with no payload, which readValue turns back into
        // null without reading further; this is why any argument, whatever its declared type, may
        // be null.
        if (value == null) {
            stream.writeShort(-1);
        } else {
            // The value is cast to the class its tag expects, so a Long passed with tag 22 throws
            // ClassCastException; tags 13 and 22 both write a four-byte int and differ only in the
            // tag short.
            switch (argumentType) {
                case 39:
                    // type String
                    stream.writeShort(39);
                    stream.writeUTF((String) value);
                    break;
                case 13:
                    // type int
                    stream.writeShort(13);
                    stream.writeInt(((Integer) value).intValue());
                    break;
               case 22:
                    // type int
                    stream.writeShort(22);
                    stream.writeInt(((Integer) value).intValue());
                    break;
               case 57:
                    // type boolean
                    stream.writeShort(57);
                    stream.writeBoolean(((Boolean) value).booleanValue());
                    break;
                case 30:
                    // type long
                    stream.writeShort(30);
                    stream.writeLong(((Long) value).longValue());
                    break;
                // Any tag outside 39, 13, 22, 57 and 30 is rejected here, including ones readValue
                // can decode such as 53 or the model tags, so those can't be sent as arguments.
                default:
                    throw new IllegalArgumentException("Unsupported parameter type: " + value.getClass());
            }
        }
    }

    /**
     * Reads one short tag, then the payload that tag implies; model and array tags recurse, one
     * call per nested value, so every field in the stream carries its own tag. The field order in
     * each case below must match the stream exactly: one missing or extra value shifts all later
     * reads and usually ends in ClassCastException or IllegalArgumentException. Example: short 39
     * followed by UTF "abc" returns "abc"; short -1 returns null.
     */
    protected static Object readValue(DataInput i) throws IOException {
        Object res;
        short s = i.readShort();
        switch (s) {
            case -1:
                res = null;
                break;
            case 39:
                res = i.readUTF();
                break;
            case 53:
                res = new Double(i.readDouble());
                break;
            case 22:
                res = new Integer(i.readInt());
                break;
            case 13:
                res = new Integer(i.readInt());
                break;
            case 30:
                res = new Long(i.readLong());
                break;

            // Array tags read a non-negative count via readSize and then that many tagged
            // elements; e.g. tag 61, count 2, then two tag-56 vouchers gives a Voucher[2]. Count 0
            // gives an empty array, an element tagged -1 becomes a null entry, and an element of
            // another type throws ClassCastException.
            case 61:
                int vsize = readSize(i);
                List<Voucher> vchList = new ArrayList<Voucher>();
                for(int iter = 0 ; iter < vsize ; iter++) {
                    vchList.add((Voucher)readValue(i));
                }
                res = vchList.toArray(new Voucher[vchList.size()]);
                break;

            case 1:
                int ssize = readSize(i);
                List<Summary> sumList = new ArrayList<Summary>();
                for(int iter = 0 ; iter < ssize ; iter++) {
                    sumList.add((Summary)readValue(i));
                } 
                res = sumList.toArray(new Summary[sumList.size()]);
                break;
           // Tags 40 and 4 decode identically into a Location array.
           case 40:
                int psize = readSize(i);
                List<Location> placeList = new ArrayList<Location>();
                for(int iter = 0 ; iter < psize ; iter++) {
                    placeList.add((Location)readValue(i));
                }
                res = placeList.toArray(new Location[placeList.size()]);
                break;
            case 4:
                int lsize = readSize(i);
                List<Location> locList = new ArrayList<Location>();
                for(int iter = 0 ; iter < lsize ; iter++) {
                    locList.add((Location)readValue(i));
                }
                res = locList.toArray(new Location[locList.size()]);
                break;
            // Reads fifteen values with no notes among them; the quantity must not be tagged -1
            // because setQuantity throws on null, while a null rank becomes -1.
            case 37:
                Location place = new Location();
                place.setId((Long) readValue(i));
                place.setQuantity((Integer) readValue(i));
                place.setCategory((String) readValue(i));
                place.setValue((String) readValue(i));
                place.setAddress((String) readValue(i));
                place.setSuburb((String) readValue(i));
                place.setCity((String) readValue(i));
                place.setProvince((String) readValue(i));
                place.setDistance((Double) readValue(i));
                place.setPostcode((String) readValue(i));
                place.setCountry((String) readValue(i));
                place.setPhone((String) readValue(i));
                place.setEmail((String) readValue(i));
                place.setRank((Integer) readValue(i));
                place.setWebsite((String) readValue(i));
                res = place;
                break;
            // Reads sixteen values; a null quantity and a null rank both become -1.
            case 25:
                Payment facility = new Payment();
                facility.setId((Long) readValue(i));
                facility.setQuantity((Integer) readValue(i));
                facility.setCategory((String) readValue(i));
                facility.setValue((String) readValue(i));
                facility.setAddress((String) readValue(i));
                facility.setTitle((String) readValue(i));
                facility.setCondition((String) readValue(i));
                facility.setProvince((String) readValue(i));
                facility.setTags((String) readValue(i));
                facility.setCountry((String) readValue(i));
                facility.setPhone((String) readValue(i));
                facility.setEmail((String) readValue(i));
                facility.setDistance((Double) readValue(i));
                facility.setWebsite((String) readValue(i));
                facility.setRank((Integer) readValue(i));
                facility.setDescription((String)readValue(i));
                res = facility;
                break;
            // The nested value must be a Location array (tag 40 or 4) or -1 for null; another
            // model type throws ClassCastException.
            case 46:
                LocationList locationList = new LocationList();
                locationList.setLocations((Location[]) readValue(i));
                res = locationList;
                break;
            case 66:
                Summary summary = new Summary();
                summary.setId((Long) readValue(i));
                summary.setLabel((String) readValue(i));
                summary.setStart((String) readValue(i));
                summary.setEnd((String) readValue(i));
                summary.setNote((String) readValue(i));
                summary.setSource((String) readValue(i));
                summary.setKind((String) readValue(i));
                res = summary;
                break;
            // Wire order puts voucherNumber last, after status, unlike the field declarations.
            case 56:
                Voucher voucher = new Voucher();
                voucher.setId((Long) readValue(i));
                voucher.setVoucherType((String) readValue(i));
                voucher.setStartDate((String) readValue(i));
                voucher.setEndDate((String) readValue(i));
                voucher.setStatus((String)readValue(i));
                voucher.setVoucherNumber((String)readValue(i));
                res = voucher;
                break;
            // Expects a nested Voucher array, normally tag 61, or -1 for null.
            case 32:
               VoucherList vouchList = new VoucherList();
                vouchList.setVouchers((Voucher[]) readValue(i));
                res = vouchList;
                break;
            // Reads twenty-one values: a Long id followed by twenty strings.
            case 60:
                Claim claim = new Claim();
                claim.setClaimId((Long)readValue(i));
                claim.setStatus((String)readValue(i));
                claim.setReason((String)readValue(i));
                claim.setNotes((String)readValue(i));
                claim.setCreatedDate((String) readValue(i));
                claim.setModifiedDate((String) readValue(i));
                claim.setOwner((String)readValue(i));
                claim.setProvider((String)readValue(i));
                claim.setAmount((String)readValue(i));
                claim.setLatitude((String) readValue(i));
                claim.setLongitude((String) readValue(i));
                claim.setRegion((String)readValue(i));
                claim.setDistrict((String)readValue(i));
                claim.setProvince((String)readValue(i));
                claim.setCountry((String)readValue(i));
                claim.setPostalCode((String)readValue(i));
                claim.setCity((String)readValue(i));
                claim.setStreet((String)readValue(i));
                claim.setReference((String)readValue(i));
                claim.setDescription((String)readValue(i));
                claim.setExtra((String)readValue(i));
               res = claim;
               break;
            // After eleven tagged strings, the voucher count is a raw int with no tag and isn't
            // checked by readSize.
            case 67:
                int arrSize = 0;
                Member member = new Member();
                member.setName((String) readValue(i));
                member.setAddress((String) readValue(i));
                member.setEmail((String) readValue(i));
                member.setStatus((String) readValue(i));
                member.setType((String) readValue(i));
                member.setCode((String) readValue(i));
                member.setTitle((String) readValue(i));
                member.setDescription((String) readValue(i));
                member.setReference((String) readValue(i));
                member.setToken((String) readValue(i));
                member.setPhone((String) readValue(i));
                // If the stream ends right after the strings, the member is returned without
                // vouchers; the break inside the catch leaves the switch, so a missing count is
                // not an error.
                try {
                    arrSize=i.readInt();
                } catch (EOFException ex){
                    com.codename1.d.i.a("End of stream read encountered, message: "+ex.getMessage());
                    res= member;
                    break;
                }

                // A count of zero or below reads nothing more and leaves vouchers null; e.g. count
                // 2 followed by two tag-56 vouchers sets a Voucher[2].
                if (arrSize>0) {
                    List<Voucher> vlist = new ArrayList<Voucher>();
                    for (int iter = 0; iter < arrSize; iter++)
                        vlist.add((Voucher) readValue(i));

                    member.setVouchers(vlist.toArray(new Voucher[vlist.size()]));
                }
                res = member;
                break;
            // An unknown tag stops decoding, and the message includes the tag, e.g. "Unsupported
            // return type (99)".
            default:
                throw new IllegalArgumentException("Unsupported return type (" + s + ")");
        }
        return res;
    }

    /**
     * Shared by every array tag; rejecting a negative count with IOException stops a bad stream
     * before any list is built.
     */
    private static int readSize(DataInput i) throws IOException {
        int size = i.readInt();
        if (size < 0) {
            throw new IOException("Invalid array size: " + size);
        }
        return size;
    }
}
