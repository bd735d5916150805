package za.co.lanralia.mobile.service;

public class ListRequest extends Request {

    Object[] arguments7;
    int[] argumentTypes7;

    public ListRequest(Long member, Long voucher, String status) {
        arguments7 = new Object[3];
        argumentTypes7 = new int[]{30, 30, 39};
        arguments7[0] = member;
        arguments7[1] = voucher;
        arguments7[2] = status;
        setArguments(arguments7, argumentTypes7, 6);
    }
}
