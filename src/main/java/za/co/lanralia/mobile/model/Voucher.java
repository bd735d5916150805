/*
 * Holds a voucher decoded by Request.readValue for tag 56, which reads id, type, start date, end
 * date, status and number in that order rather than the declaration order; arrays of them come
 * from tag 61 and from a member's voucher list.
 */
package za.co.lanralia.mobile.model;

/**
 * Domain object to encapsulate the attributes of a Voucher
 */
public class Voucher {

    private Long id;
    private String voucherNumber;
    private String voucherType;
    private String startDate;
    private String endDate;
    private String status;

    public Voucher() {
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Converts the Long via its decimal string, so an id outside int range throws
     * NumberFormatException and a null id throws NullPointerException.
     */
    public int getId() {
        return Integer.parseInt(id.toString());
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Shows only the start date, so it returns null when no start date was set.
        return this.getStartDate();
    }
}
