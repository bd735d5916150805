/*
 * Sends five strings, each written with tag 39 in parameter order, under request code 13, with no
 * response parsing of its own.
 */
package za.co.lanralia.mobile.service;

public class RegisterRequest extends Request {

    public RegisterRequest(String memberId, String friendName, String memberName, String friendMobile, String friendEmail) {
        setArguments(new Object[]{memberId, friendName, memberName, friendMobile, friendEmail}, new int[]{39, 39, 39, 39, 39}, 13);
    }
}
