package za.co.lanralia.mobile.service;

public class InitRequest extends Request {

    Object[] arguments12 = new Object[9];
    int[] argumentTypes12 = new int[]{22, 22, 22, 30, 39, 39, 39, 39, 22};

    public InitRequest(int area, int latitude, int longitude, Long number, String version,
                       String address, String status, String model,
                       int screen) {
        arguments12[0] = new Integer(area);
        arguments12[1] = new Integer(latitude);
        arguments12[2] = new Integer(longitude);
        arguments12[3] = number;
        arguments12[4] = version;
        arguments12[5] = address;
        arguments12[6] = status;
        arguments12[7] = model;
        arguments12[8] = new Integer(screen);

        setArguments(arguments12, argumentTypes12, 1);
    }
}
