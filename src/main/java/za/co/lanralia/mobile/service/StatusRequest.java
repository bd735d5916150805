package za.co.lanralia.mobile.service;

public class StatusRequest extends Request {

    Object[] arguments6;
    int[] argumentTypes6;

    public StatusRequest(String locationId) {
        arguments6 = new Object[1];
        argumentTypes6 = new int[]{39};
        arguments6[0] = locationId;
        setArguments(arguments6, argumentTypes6, 14);
    }
}
