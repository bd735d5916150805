package za.co.lanralia.mobile.main;

import za.co.lanralia.mobile.voucher.VoucherStateMachine;

/**
 * The app's main class: the device that hosts it calls init, start, stop and destroy.
 */
public class VoucherApp {

    // The version the update check sends to the server
    private static final String APP_VERSION = "1.0";

    public void init(Object context) {
    }

    // Builds the screen flow from the views file; it shows the splash and then Main
    public void start() {
        System.setProperty("AppVersion", APP_VERSION);
        new VoucherStateMachine("/theme");
    }

    public void stop() {
    }

    public void destroy() {
    }
}
