/*
 * Sends six strings, each tagged 39 in parameter order, under request code 15.
 */
package za.co.lanralia.mobile.service;

public class UpdateRequest extends Request {

    public UpdateRequest(String status, String name, String email, String mobile, String password, String memberId) {
        setArguments(new Object[]{status, name, email, mobile, password, memberId}, new int[]{39, 39, 39, 39, 39, 39}, 15);
    }
}
