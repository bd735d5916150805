package za.co.lanralia.mobile.service;

public class SearchRequest extends Request {

    Object[] arguments3;
    int[] argumentTypes3;

    public SearchRequest(String query) {
        arguments3 = new Object[1];
        argumentTypes3 = new int[]{39};
        arguments3[0] = query;
        setArguments(arguments3, argumentTypes3, 16);
    }
}
