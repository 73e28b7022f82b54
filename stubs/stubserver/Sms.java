// Stand-in for the SMS gateway (part of the replacement of the app's server): makes a 4-digit code, keeps it, prints it.
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Sms {
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    public synchronized String send(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone, code);
        System.out.println("[stubserver] SMS code for " + phone + ": " + code);
        return code;
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized boolean check(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }
}
