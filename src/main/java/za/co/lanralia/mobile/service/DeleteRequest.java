package za.co.lanralia.mobile.service;

public class DeleteRequest extends Request {

    Object[] arguments10;
    int[] argumentTypes10;

    public DeleteRequest(Long member, Long claim) {
        arguments10 = new Object[2];
        argumentTypes10 = new int[]{30, 30};
        arguments10[0] = member;
        arguments10[1] = claim;

        setArguments(arguments10, argumentTypes10, 3);
    }
}
