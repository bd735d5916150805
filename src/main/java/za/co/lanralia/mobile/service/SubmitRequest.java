package za.co.lanralia.mobile.service;

public class SubmitRequest extends Request {

    Object[] arguments9;
    int[] argumentTypes9;

    public SubmitRequest(String notes, String code, String diagnosis, String start, String end,
                         String owner, String code2, String token) {
        arguments9 = new Object[8];
        argumentTypes9 = new int[]{39, 39, 39, 39, 39, 39, 39, 39};
        arguments9[0] = notes;
        arguments9[1] = code;
        arguments9[2] = diagnosis;
        arguments9[3] = start;
        arguments9[4] = end;
        arguments9[5] = owner;
        arguments9[6] = code2;
        arguments9[7] = token;

        setArguments(arguments9, argumentTypes9, 9);
    }
}
