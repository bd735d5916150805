/*
 * Sends one string tagged 39 under request code 14.
 */
package za.co.lanralia.mobile.service;

public class StatusRequest extends Request {

    public StatusRequest(String memberId) {
        setArguments(new Object[]{memberId}, new int[]{39}, 14);
    }
}
