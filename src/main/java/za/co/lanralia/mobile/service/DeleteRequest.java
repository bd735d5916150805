/*
 * Sends two Long ids, each tagged 30, under request code 3.
 */
package za.co.lanralia.mobile.service;

public class DeleteRequest extends Request {

    public DeleteRequest(Long member, Long voucher) {
        setArguments(new Object[]{member, voucher}, new int[]{30, 30}, 3);
    }
}
