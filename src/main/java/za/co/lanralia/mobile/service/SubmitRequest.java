/*
 * Sends eight string arguments, each tagged 39 and written in parameter order, under request code
 * 9.
 */
package za.co.lanralia.mobile.service;

public class SubmitRequest extends Request {

    public SubmitRequest(String contactNumber, String code, String diagnosis, String start, String end,
                         String owner, String code2, String token) {
        setArguments(new Object[]{contactNumber, code, diagnosis, start, end, owner, code2, token}, new int[]{39, 39, 39, 39, 39, 39, 39, 39}, 9);
    }
}
