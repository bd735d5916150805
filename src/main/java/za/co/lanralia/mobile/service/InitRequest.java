/*
 * Sends nine arguments under request code 1; the ints are autoboxed to Integer to match tag 22,
 * number goes as tag 30 and the strings as tag 39.
 */
package za.co.lanralia.mobile.service;

public class InitRequest extends Request {

    public InitRequest(int start, int tag, int type, Long number, String latitude,
                       String longitude, String memberId, String searchMode,
                       int page) {
        setArguments(new Object[]{start, tag, type, number, latitude, longitude, memberId, searchMode, page}, new int[]{22, 22, 22, 30, 39, 39, 39, 39, 22}, 1);
    }
}
