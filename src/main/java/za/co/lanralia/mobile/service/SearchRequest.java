/*
 * Sends the query as one string tagged 39 under request code 16.
 */
package za.co.lanralia.mobile.service;

public class SearchRequest extends Request {

    public SearchRequest(String query) {
        setArguments(new Object[]{query}, new int[]{39}, 16);
    }
}
