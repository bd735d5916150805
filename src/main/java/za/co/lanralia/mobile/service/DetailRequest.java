/*
 * Sends one string argument, tagged 39, under request code 12.
 */
package za.co.lanralia.mobile.service;

public class DetailRequest extends Request {

    public DetailRequest(String contact) {
        setArguments(new Object[]{contact}, new int[]{39}, 12);
    }
}
