package za.co.lanralia.mobile.service;

public class RegisterRequest extends Request {

    Object[] arguments11 = new Object[3];
    int[] argumentTypes11 = new int[]{39, 39, 39, 39, 39};

    public RegisterRequest(String address, String email, String phone, String number, String code) {
        setArguments(new Object[]{address, email, phone, number, code}, argumentTypes11, 13);
    }
}
