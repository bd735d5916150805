/*
 * Holds the member returned by the authentication and login calls: Request.readValue for tag 67
 * fills eleven string fields, in the wire order name, address, email, status, type, code, title,
 * description, reference, token, phone, and then an optional list of vouchers. AuthRequest and
 * LoginRequest check getName to decide which log line to write.
 */
package za.co.lanralia.mobile.model;

public class Member {

    private String name;
    private String address;
    private String phone;
    private String email;
    private String status;
    private String type;
    private String code;
    private String title;
    private String description;
    private String reference;
    /**
     * Set by readValue only when the untagged count that follows the strings is positive;
     * otherwise it stays null rather than an empty array, so callers must check for null before
     * iterating.
     */
    private Voucher[] vouchers;
    private String token;

    /**
     * A non-null name is what AuthRequest and LoginRequest count as a successful response.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Voucher[] getVouchers() {
        return vouchers;
    }

    public void setVouchers(Voucher[] vouchers) {
        this.vouchers = vouchers;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
