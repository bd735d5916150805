package za.co.lanralia.mobile.model;

/**
 * Domain object to encapsulate a list of vouchers
 */
public class VoucherList {
    private Voucher[] vouchers;

    public void setVouchers(Voucher[] vouchers) {
        this.vouchers = vouchers;
    }
}
