/*
 * Runs the app's account jobs end to end. Each test opens a Device, which starts the test backend
 * in this JVM and the app in its own JVM, pipes scripted input lines (tab, type, check, tap, cmd)
 * into the app and returns everything it printed. Assertions read the printed screens, mostly
 * sliced by Device.after to what followed one input line, and read the data store the app
 * serialised into the Device's storage folder. Calling run twice on one Device reuses that folder,
 * so a login saved by the first run is seen by the second. try-with-resources stops the server and
 * empties the folder after each test.
 */
package za.co.lanralia.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.jupiter.api.Test;

// The update check and the account jobs on the text device, with the backend stand-in's data
class AccountJobsTest {
    /**
     * Order matters: the login tab is selected before its fields are typed, and the terms box is
     * ticked before the tap, since the refusal test shows that a tap without the tick is turned
     * away.
     */
    static final String[] LOGIN = {"tab MainFormTabs 1", "type mobileMemNum 1001", "type loginPassword secret1",
        "check acceptTcButton", "tap loginButton"};

    /**
     * Joins two scripts: copyOf grows the first array to the combined length, padding it with
     * nulls, and arraycopy fills that tail; LOGIN's five lines plus two more give seven.
     */
    static String[] with(String[] first, String... then) {
        String[] lines = java.util.Arrays.copyOf(first, first.length + then.length);
        System.arraycopy(then, 0, lines, first.length, then.length);
        return lines;
    }

    /**
     * The data file is copied with its version line raised, so the server reports a version other
     * than the app's own. The app then opens the update link and exits before it reads the next
     * line, which is why that line's prompt never appears.
     */
    @Test
    void updateCheckOpensTheLinkAndExitsWhenTheAppIsOutdated() throws Exception {
        Path data = Files.createTempFile("data", ".txt");
        Files.writeString(data, Files.readString(Paths.get("stubs/backend/data.txt")).replace("version 1.0|", "version 1.1|"));
        try (Device device = new Device(data.toString())) {
            String output = device.run("tap allVouchers");
            assertTrue(output.contains("[open] http://backend.example:8080/MobileService/update/voucher-app.apk\n[exit]"));
            assertFalse(output.contains("> tap allVouchers"));
        } finally {
            Files.delete(data);
        }
    }

    @Test
    void loginWithTheRightDetailsRebuildsMainWithTheProfileTab() throws Exception {
        try (Device device = new Device()) {
            // after takes the last occurrence of the line, so this slice is the screen rebuilt by
            // the login tap.
            String output = Device.after(device.run(LOGIN), "tap loginButton");
            assertTrue(output.contains("== REDEEM VOUCHERS NOW == (Main)"));
            assertTrue(output.contains("tabs: 0=Vouchers* 1=Profile 2=How It Works"));
            assertFalse(output.contains("loginSignupMainContainer"));
            assertEquals("1001", device.store().get("memberId"));
        }
    }

    @Test
    void loginIsRefusedWithAWrongPasswordOrTermsNotAccepted() throws Exception {
        try (Device device = new Device()) {
            // The first tap comes before the terms box is ticked, and the second comes after it
            // with a wrong password, so each refusal reason is produced once.
            String output = device.run("tab MainFormTabs 1", "type mobileMemNum 1001", "type loginPassword secret1",
                    "tap loginButton", "check acceptTcButton", "type loginPassword wrong", "tap loginButton");
            // The terms message takes the label's place, while the typed member number and
            // password stay in their fields.
            assertTrue(output.contains("mobileMemNumLabel \"Please accept terms and conditions\"\n      mobileMemNum \"1001\"\n      loginPassword \"secret1\""));
            assertTrue(Device.after(output, "tap loginButton").contains("mobileMemNumLabel \"Login Unsuccessfull\""));
            assertFalse(output.contains("1=Profile"));
        }
    }

    @Test
    void aRememberedLoginLogsInAtStartAndShowsHomeWorkAndNearMeWhereKnown() throws Exception {
        try (Device device = new Device()) {
            // The first run only stores the login. The second run on the same storage logs in at
            // start with a position passed as system properties, and the store then records GPS as
            // the source and keeps the latitude as a string.
            device.run(LOGIN);
            String output = device.run(List.of("-Dlatitude=-26.2", "-Dlongitude=28.04"));
            assertTrue(output.contains("1=Profile"));
            assertTrue(output.contains("homeVouchers \"Home\"\n        workVouchers \"Work\"\n        Nearby \"Near me\""));
            assertEquals("gps", device.store().get("locby"));
            assertEquals("-26.2", device.store().get("latitude"));
        }
        // For a second member, logged in and restarted the same way but without a position, none
        // of the three buttons show.
        try (Device device = new Device()) {
            device.run("tab MainFormTabs 1", "type mobileMemNum 0837654321", "type loginPassword secret2",
                    "check acceptTcButton", "tap loginButton");
            String output = device.run();
            assertTrue(output.contains("1=Profile"));
            assertFalse(output.contains("homeVouchers") || output.contains("workVouchers") || output.contains("Nearby"));
        }
    }

    @Test
    void profileIsLoadedRefusedWithAnEmptyFieldAndSavedWithTheNewPassword() throws Exception {
        try (Device device = new Device()) {
            // LOGIN already holds one tab 1 line, so this second one, typed after login, lands on
            // the Profile tab. The first save is made while the new password field is still empty.
            String output = device.run(with(LOGIN, "tab MainFormTabs 1", "tap profileSaveButton",
                    "type profileNewPasswordTextField newpass", "tap profileSaveButton"));
            // lastIndexOf makes this slice follow the post-login tab 1 line, so these are the
            // profile values loaded from the server.
            assertTrue(Device.after(output, "tab MainFormTabs 1").contains("fullNameTextField \"Thandi Mokoena\"\n"
                    + "      profileMobileNumberTextField \"0821234567\"\n      profileEmailAddressTextField \"thandi@example.com\""));
            assertTrue(output.contains("profileMessageLabel \"Please complete all the fields.\""));
            // Only the last save tap is sliced here; the empty-field refusal is checked against
            // the whole output above.
            assertTrue(Device.after(output, "tap profileSaveButton").contains("profileMessageLabel \"Member profile successfully updated.\""));
            assertEquals("newpass", device.store().get("password"));
            // A new run on the same storage still logs in, so the remembered login uses the
            // password that the save stored.
            assertTrue(device.run().contains("1=Profile"));
        }
    }

    @Test
    void howItWorksTermsAndContactShowTheServersTexts() throws Exception {
        try (Device device = new Device()) {
            // Tabs 2 to 4 show texts fetched from the server. Tab 1 is still Login/Signup because
            // nobody logged in, and it carries the button that opens the terms form.
            String output = device.run("tab MainFormTabs 2", "tab MainFormTabs 3", "tab MainFormTabs 4",
                    "tab MainFormTabs 1", "tap ViewTermsButton", "cmd Back");
            assertTrue(Device.after(output, "tab MainFormTabs 2").contains("== How It Works ==")
                    && output.contains("HowTextArea \"Choose a list of vouchers:"));
            assertTrue(output.contains("TcTextArea \"Vouchers are issued by our partners"));
            assertTrue(output.contains("contactUsTextArea \"Member support: 0860 123 456"));
            assertTrue(Device.after(output, "tap ViewTermsButton").contains("(termsForm)\ncommands: [Back]\n"
                    + "  termsFormContainerTextArea \"Vouchers are issued by our partners"));
            assertTrue(Device.after(output, "cmd Back").contains("(Main)"));
        }
    }

    @Test
    void tellAFriendShowsTheServersAnswerOrThatNothingWasSent() throws Exception {
        try (Device device = new Device()) {
            // The first send carries only the first name. Switching to tab 0 and back keeps that
            // name, since the final invitation text names both the first and the last name typed.
            String output = device.run("tab MainFormTabs 5", "type firstNameTextField Ann", "tap tafSendButton",
                    "tab MainFormTabs 0", "tab MainFormTabs 5", "type lastNameTextField Lee",
                    "type mobileNumberTextField 0711111111", "tap tafSendButton");
            assertTrue(output.contains("tellAFriendSendStatusNotificationLabel \"Message not sent.\""));
            assertTrue(Device.after(output, "tap tafSendButton").contains(
                    "tellAFriendSendStatusNotificationLabel \"Your invitation to Ann Lee has been sent.\""));
            // one request a tap, however often the tab was selected
            assertTrue(Device.after(output, "tap tafSendButton").startsWith("> tap tafSendButton\n[progress]\n=="));
        }
    }

    @Test
    void signupShowsTheServersStatusAndGoesBack() throws Exception {
        try (Device device = new Device()) {
            // The signup form is opened from Main, not from the login tab, and its status message
            // echoes the contact number typed.
            String output = device.run("tap mainSignupButton", "type signupRequestContactNumber 0790000000",
                    "tap signupButton", "cmd Back");
            assertTrue(Device.after(output, "tap signupButton").contains("(SignupForm)")
                    && output.contains("signupResultMessage \"Thank you. We will contact you on 0790000000 to complete your signup.\""));
            assertTrue(Device.after(output, "cmd Back").contains("(Main)"));
        }
    }

    @Test
    void forgotPasswordShowsTheServersMessageAndGoesBack() throws Exception {
        try (Device device = new Device()) {
            // The reply names the mobile number on record rather than the email address typed, so
            // the message text comes from the backend data.
            String output = device.run("tab MainFormTabs 1", "tap ForgotPasswordButton",
                    "type forgotPasswordGenericStringField thandi@example.com", "tap forgotPasswordSubmitButton", "cmd Back");
            assertTrue(Device.after(output, "tap forgotPasswordSubmitButton").contains(
                    "forgotPasswordResultMessage \"Your password has been sent by SMS to 0821234567.\""));
            assertTrue(Device.after(output, "cmd Back").contains("(Main)"));
        }
    }

    @Test
    void acceptingTheDisclaimerIsRecordedInTheStore() throws Exception {
        try (Device device = new Device()) {
            // The disclaimer lines go before LOGIN, whose own tab 1 line reselects the tab after
            // the disclaimer has returned to Main.
            String output = device.run(with(new String[]{"tab MainFormTabs 1", "tap disclaimerButton", "tap accept"}, LOGIN));
            assertTrue(Device.after(output, "tap disclaimerButton").contains("(disclaimerContainer)\n  disclaimerTextArea"));
            assertTrue(Device.after(output, "tap accept").contains("(Main)"));
            // The store keeps the acceptance as a Boolean object, so a comparison with the string
            // "true" would fail.
            assertEquals(Boolean.TRUE, device.store().get("isUserNotifiedOfDisclaimerTerms"));
        }
    }
}
