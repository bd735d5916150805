package za.co.lanralia.mobile.service;

public class UpdateRequest extends Request {

    private Object[] arguments8;
    private int[] argumentTypes8;

    public UpdateRequest(String claimId, String status, String suburb, String street, String unit, String code) {
        arguments8 = new Object[6];
        argumentTypes8 = new int[]{39, 39, 39, 39, 39, 39};
        arguments8[0] = claimId;
        arguments8[1] = status;
        arguments8[2] = suburb;
        arguments8[3] = street;
        arguments8[4] = unit;
        arguments8[5] = code;
        setArguments(arguments8, argumentTypes8, 15);
    }
}
