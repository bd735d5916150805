/*
 * Checks start and exit. The splash screen prints before Main, and Main shows its tabs, its
 * buttons and the Exit command. Exit ends the app before it reads any further line. The second
 * test keeps Main and Exit working when the backend cannot be reached.
 */
package za.co.lanralia.mobile;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

// Start and exit
class StartTest {

    @Test
    void showsTheSplashThenMainWithItsTabsButtonsAndExit() throws Exception {
        try (Device device = new Device()) {
            String output = device.run("cmd Exit", "tap allVouchers");
            // Everything printed before the first Main screen counts as the splash.
            String splash = output.substring(0, output.indexOf("(Main)"));
            assertTrue(splash.contains("(AVMobiSplashForm)"));
            assertTrue(splash.contains("AV_Splash_Logo_transparent \"\" [AV_Splash_Logo_transparent.png 240x240]"));
            assertTrue(splash.contains("blurb_Splash \"\" [blurb_Splash.png 240x240]"));
            String main = output.substring(output.indexOf("== REDEEM VOUCHERS NOW == (Main)"));
            assertTrue(main.contains("(Main)\ncommands: [Exit]"));
            assertTrue(main.contains("MainFormTabs tabs: 0=Vouchers* 1=Login/Signup 2=How It Works "
                    + "3=Terms & Conditions 4=Contact Us 5=Tell A Friend"));
            for (String button : new String[]{"allVouchers \"All Vouchers\"", "voucherBook \"Voucher Book\"",
                    "downloadedVouchers \"Downloaded\"", "mainLoginButton \"Login\"", "mainSignupButton \"Signup\""}) {
                assertTrue(main.contains(button), button);
            }
            assertTrue(Device.after(output, "cmd Exit").contains("[exit]"));
            // The line typed after Exit is never echoed, which shows the app quit before reading
            // it.
            assertFalse(output.contains("> tap allVouchers"));
        }
    }

    @Test
    void withoutTheBackendMainStillShowsWithItsExit() throws Exception {
        try (Device device = new Device()) {
            // Device appends these options after its own proxy settings, and the test expects this
            // port 1 to be the one used, so no backend answers.
            String output = device.run(List.of("-Dhttp.proxyPort=1"), "cmd Exit");
            assertTrue(output.contains("(Main)\ncommands: [Exit]"));
            assertTrue(Device.after(output, "cmd Exit").contains("[exit]"));
        }
    }
}
