/*
 * Sends two Long ids tagged 30 and a string tagged 39 under request code 6.
 */
package za.co.lanralia.mobile.service;

public class ListRequest extends Request {

    public ListRequest(Long voucher, Long member, String action) {
        setArguments(new Object[]{voucher, member, action}, new int[]{30, 30, 39}, 6);
    }
}
