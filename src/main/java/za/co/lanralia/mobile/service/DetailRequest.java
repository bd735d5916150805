package za.co.lanralia.mobile.service;

public class DetailRequest extends Request {

    Object[] arguments4 = new Object[1];
    int[] argumentTypes4 = new int[]{39};

    public DetailRequest(String locationId) {
        arguments4[0] = locationId;
        setArguments(arguments4, argumentTypes4, 12);
    }
}
