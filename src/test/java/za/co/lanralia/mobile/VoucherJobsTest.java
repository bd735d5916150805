/*
 * Runs the voucher jobs end to end on a Device: voucher lists with their tabs and tags, selecting
 * a voucher, the voucher book, redeeming, and the list and single-voucher maps. Most tests log in
 * first through loggedIn, then compare sliced screen text against rows drawn from the backend's
 * data file. The rows helper counts list rows by relying on the six-space indentation of rows in
 * the printed screen. Lists based on position get that position from latitude and longitude system
 * properties passed to the app's JVM.
 */
package za.co.lanralia.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

// The voucher jobs on the text device, with the backend stand-in's data
class VoucherJobsTest {

    /**
     * Prepends the shared LOGIN script, so the voucher steps run as the logged-in member.
     */
    static String[] loggedIn(String... then) {
        return AccountJobsTest.with(AccountJobsTest.LOGIN, then);
    }

    /**
     * Counts list rows by splitting on a newline, six spaces and "row ". n rows give n+1 parts, so
     * a screen with rows 0 and 1 returns 2, and a screen with no rows returns 0.
     */
    static int rows(String output) {
        return output.split("\n      row ").length - 1;
    }

    @Test
    void allVouchersListsEveryPageDrawnByTheRendererAndATypeTabReloads() throws Exception {
        try (Device device = new Device()) {
            String output = device.run("tap allVouchers", "tab AllVouchersFormTabs 2");
            String all = Device.after(output, "tap allVouchers");
            assertTrue(all.contains("== All Vouchers == (AllVouchers)\ncommands: [Back]"));
            assertTrue(all.contains("AllVouchersFormTabs tabs: 0=All* 1=Freebies 2=Discount 3=Value Add 4=Two for One"));
            // All twelve rows are drawn, from row 0 through row 11, which is checked below.
            assertEquals(12, rows(all));
            assertTrue(all.contains("row 0:\n        Voucher\n          voucherContentTextArea \"Free coffee with any breakfast\"\n"
                    + "          voucherTagsList m_tag_1.png 64x64\n          theValue \"Value: R35\"\n"
                    + "          voucherTypeImg \"\" [Freebies.png 48x48]"));
            assertTrue(all.contains("row 11:\n        Voucher\n          voucherContentTextArea \"10% off headphones\""));
            String discount = Device.after(output, "tab AllVouchersFormTabs 2");
            // The Discount tab retitles the list, with a double space in the title, and marks
            // itself as selected.
            assertTrue(discount.contains("== All Discount  Vouchers ==") && discount.contains("2=Discount*"));
            assertEquals(4, rows(discount));
            // One Discount type image per row shows that the reload kept only discount vouchers.
            assertEquals(4, discount.split("\\[Discount.png").length - 1);
        }
    }

    @Test
    void homeWorkAndNearMeListTheNearestFirstWithTheirDistance() throws Exception {
        try (Device device = new Device()) {
            // The position goes to the app's JVM, and each list is left with Back, so the next
            // button is tapped on Main.
            String output = device.run(List.of("-Dlatitude=-25.75", "-Dlongitude=28.24"),
                    loggedIn("tap homeVouchers", "cmd Back", "tap workVouchers", "cmd Back", "tap Nearby"));
            String home = Device.after(output, "tap homeVouchers");
            // In position lists the content line puts the voucher's address before its name, and a
            // distance line takes the place of the type image.
            assertTrue(home.contains("== Home Vouchers ==") && home.contains("row 0:\n        Voucher\n          "
                    + "voucherContentTextArea \"12 Rivonia Road, Sandton / Free coffee with any breakfast\"\n"
                    + "          voucherTagsList m_tag_1.png 64x64\n          theValue \"Value: R35\"\n"
                    + "          distance \" 0.3 km to voucher\""));
            // Only the title is read from the Work slice; the row text is matched against the
            // whole output.
            assertTrue(Device.after(output, "tap workVouchers").contains("== Work Vouchers ==")
                    && output.contains("Free tote bag\"\n          voucherTagsList m_tag_2.png 64x64\n          theValue \"Value: R50\"\n          distance \" 1.2 km"));
            String near = Device.after(output, "tap Nearby");
            assertTrue(near.contains("== Vouchers Near Me ==") && near.contains("row 0:\n        Voucher\n          "
                    + "voucherContentTextArea \"1122 Burnett Street, Hatfield / Free nail art with a manicure\""));
        }
    }

    @Test
    void aListWithNothingToShowSaysNoVouchers() throws Exception {
        try (Device device = new Device()) {
            // On fresh storage and without a login, the Downloaded list holds a single placeholder
            // row, which rows still counts as 1.
            String output = Device.after(device.run("tap downloadedVouchers"), "tap downloadedVouchers");
            assertTrue(output.contains("== Downloaded Vouchers =="));
            assertEquals(1, rows(output));
            assertTrue(output.contains("voucherContentTextArea \"No Vouchers!\""));
        }
    }

    @Test
    void aTagReloadsTheListRetitledAndGoesBackToIt() throws Exception {
        try (Device device = new Device()) {
            String output = device.run("tap allVouchers", "tap category", "tap Beauty");
            // The tag screen opens with All selected and one radio per tag, each showing its tag
            // image.
            assertTrue(Device.after(output, "tap category").contains("(VoucherTags)\ncommands: [Back]\n  voucherTagsRadioContainer\n"
                    + "    voucherTagRadio (o) \"All\" [all_vouchers.png 64x64]\n    voucherTagRadio ( ) \"Restaurants\" [m_tag_1.png 64x64]"));
            String beauty = Device.after(output, "tap Beauty");
            // Picking a tag returns to the same list screen, retitled with the tag's name, and
            // reloads it with three rows, each carrying that tag's image.
            assertTrue(beauty.contains("== All  Beauty Vouchers == (AllVouchers)"));
            assertEquals(3, rows(beauty));
            assertEquals(3, beauty.split("m_tag_3.png").length - 1);
        }
    }

    @Test
    void selectingAVoucherShowsItsDetailsOnlyWhenLoggedInAndTheReasonWhenDeclined() throws Exception {
        try (Device device = new Device()) {
            // A guest who selects a row is sent to Main with the Login/Signup tab selected instead
            // of to the details.
            String guest = Device.after(device.run("tap allVouchers", "select List 1"), "select List 1");
            assertTrue(guest.contains("== Login/Signup == (Main)") && guest.contains("1=Login/Signup*"));

            // This run shares storage with the guest run above and logs in first. Row 11 is an
            // expired voucher, whose reason appears inside the row while the list stays on screen;
            // row 2 opens the details screen.
            String output = device.run(loggedIn("tap allVouchers", "select List 11", "select List 2"));
            assertTrue(Device.after(output, "select List 11").contains(
                    "10% off headphones\"\n          voucherTagsList m_tag_2.png 64x64\n          theValue \"Value: R100\"\n"
                    + "          voucherTypeImg \"\" [Discount.png 48x48]\n          voucherErrorTextLabel \"This voucher expired on 2024-06-30.\""));
            // The details screen lists GRAB IT and Add to Book beside two Back commands, and the
            // partner logo is an image made from the bytes the server sent.
            assertTrue(Device.after(output, "select List 2").contains("== Voucher Details == (VoucherDetails)\n"
                    + "commands: [GRAB IT] [Add to Book] [Back] [Back]\n  VoucherDetailsFormContainer\n"
                    + "    partnerLogoText \"\" [image of 68 bytes 144x144]\n    partnerLogoTextArea \"Glow Spa\"\n"
                    + "    voucherNameValue \"Free hand massage with a facial valued at R150\"\n    voucherAddress \"8 Fredman Drive, Sandton\"\n"
                    + "    description \"Description:\"\n    voucherDescription \"A 15 minute hand massage with any full facial.\"\n"
                    + "    condition \"Condition:\"\n    voucherCondition \"Booking needed.\"\n    voucherDetailsTagContainer\n"
                    + "      - \"\" [m_tag_3.png 64x64]"));
        }
    }

    @Test
    void addToBookAndRemoveChangeTheVoucherBook() throws Exception {
        try (Device device = new Device()) {
            // Each pair of Backs returns from the details through the list to Main before the book
            // is opened. Row 1 of the book is then opened and removed.
            String output = device.run(loggedIn("tap allVouchers", "select List 0", "cmd Add to Book", "cmd Back", "cmd Back",
                    "tap voucherBook", "select List 1", "cmd Remove", "cmd Back", "cmd Back", "tap voucherBook"));
            assertTrue(Device.after(output, "cmd Add to Book").contains("== Added to your Voucher Book == (VoucherDetails)"));
            // The first book screen is cut out between its tap and the first select, because after
            // would pick the last book tap. It holds the voucher just added and one the member
            // already had.
            String book = output.substring(output.indexOf("> tap voucherBook"), output.indexOf("> select List 1"));
            assertTrue(book.contains("== Voucher Book ==") && book.contains("Free coffee with any breakfast") && book.contains("15% off dinner for two"));
            // Opened from the book, the details offer Remove instead of Add to Book, after a
            // single progress step.
            assertTrue(output.contains("> select List 1\n[progress]\n== Voucher Details == (VoucherDetails)\ncommands: [GRAB IT] [Remove] [Back]"));
            assertTrue(Device.after(output, "cmd Remove").contains("== Removed from your Voucher Book == (VoucherDetails)\ncommands: [Back] [Back]\n"));
            String after = Device.after(output, "tap voucherBook");
            // The second book screen, which after finds as the last occurrence, has one row and
            // lacks the removed voucher.
            assertEquals(1, rows(after));
            assertFalse(after.contains("15% off dinner for two"));
        }
    }

    @Test
    void grabItRedeemsTheVoucherWhichThenShowsUnderDownloadedWithItsCard() throws Exception {
        try (Device device = new Device()) {
            // Row 0 is redeemed with GRAB IT, then the Downloaded list is opened from Main and its
            // single row is selected.
            String output = device.run(loggedIn("tap allVouchers", "select List 0", "cmd GRAB IT", "cmd Back", "cmd Back",
                    "tap downloadedVouchers", "select List 0", "cmd Back"));
            // The same card text is expected right after redeeming and again on the downloaded
            // voucher screen, so both screens draw the member's card with the same fields in the
            // same order.
            String card = "  MemberVoucherContainer\n    memberVoucherTitle \"Issued to: Thandi Mokoena\"\n"
                    + "    memberVoucherLogo \"\" [image of 68 bytes 144x144]\n    memberVoucherLogoTextArea \"Rivonia Coffee Corner\"\n"
                    + "    memberVoucherId \"AV1001-1-1\"\n    memberVoucherNameValue \"Free coffee with any breakfast valued at R35\"\n"
                    + "    memberVoucherDescriptionLabel \"Description:\"\n    memberVoucherDescription \"One filter coffee free with any breakfast order.\"\n"
                    + "    memberVoucherConditionLabel \"Condition:\"\n    memberVoucherCondition \"Weekdays before 11:00.\"\n"
                    + "    memberVoucherExpiryDate \"Expiry: 2030-12-31\"\n    memberVoucherAddress \"12 Rivonia Road, Sandton\"\n"
                    + "    memberVoucherContact \"Contact: Lerato Khumalo\"\n    memberVoucherTelephone \"Tel: 011 555 0101\"\n"
                    + "    memberVoucherEmail \"Email: corner@partners.example\"\n    memberVoucherTagContainer\n"
                    + "      tagLabels \"\" [m_tag_1.png 64x64]";
            assertTrue(Device.after(output, "cmd GRAB IT").contains("== Voucher successfully redeemed == (VoucherDetails)\n"
                    + "commands: [Back]\n  voucherDetailsMapViewContainer\n    voucherDetailsMapViewButton \"Map\"\n" + card));
            String downloaded = Device.after(output, "tap downloadedVouchers");
            // Only the redeemed voucher appears under Downloaded.
            assertEquals(1, rows(downloaded));
            assertTrue(downloaded.contains("Free coffee with any breakfast"));
            assertTrue(Device.after(output, "select List 0").contains("== Your Voucher == (DownloadedMemberVoucherForm)\n"
                    + "commands: [Back]\n  downloadedVoucherDetailsMapViewContainer\n    voucherDetailsMapViewButton \"Map\"\n" + card));
            assertTrue(Device.after(output, "cmd Back").contains("== Downloaded Vouchers =="));
        }
    }

    @Test
    void theMapOfAListMarksItsVouchersAroundTheKindsPosition() throws Exception {
        try (Device device = new Device()) {
            // The map of the Work list is opened from its mapview button and left with Back.
            String output = device.run(loggedIn("tap workVouchers", "tap mapview", "cmd Back"));
            String map = Device.after(output, "tap mapview");
            // The centre is the work position from the member's data at zoom 5. Markers follow
            // list order, each with the map_icon image numbered by its voucher's quantity.
            assertTrue(map.contains("== Map == (MapViewForm)\ncommands: [Back]\n  MapViewFormContainer\n"
                    + "    Map map centre (-26.2041, 28.0473) zoom 5\n"
                    + "      marker Free dessert with a main course at (-26.2056, 28.0466) [map_icon_2.png 38x38]"));
            // Twelve markers appear, one per loaded row of the Work list.
            assertEquals(12, map.split("      marker ").length - 1);
            assertTrue(Device.after(output, "cmd Back").contains("== Work Vouchers =="));
        }
    }

    @Test
    void theMapOfOneVoucherMarksItAndTheMembersPosition() throws Exception {
        try (Device device = new Device()) {
            // Row 3 of the Home list is mapped from its details screen and then redeemed, and its
            // downloaded card is mapped as well.
            String output = device.run(loggedIn("tap homeVouchers", "select List 3", "tap voucherDetailsMapViewButton", "cmd Back",
                    "cmd GRAB IT", "cmd Back", "cmd Back", "tap downloadedVouchers", "select List 0", "tap voucherDetailsMapViewButton"));
            // Cutting the output before GRAB IT makes after find the first map tap and its Back;
            // on the whole output, after finds the second map tap.
            String details = output.substring(0, output.indexOf("> cmd GRAB IT"));
            // The centre is the midpoint of the voucher and the home marker: (-26.1459 + -26.1076)
            // / 2 = -26.12675 and (28.0437 + 28.0567) / 2 = 28.0502. The home marker has no name,
            // so it prints as null.
            assertTrue(Device.after(details, "tap voucherDetailsMapViewButton").contains("== Map == (SingleMapView)\ncommands: [Back]\n"
                    + "  Map map centre (-26.12675, 28.0502) zoom 5\n"
                    + "    marker Two movie tickets for the price of one at (-26.1459, 28.0437) [map_icon_3.png 38x38]\n"
                    + "    marker null at (-26.1076, 28.0567) [icon_home_set.png 96x96]"));
            assertTrue(Device.after(details, "cmd Back").contains("== Voucher Details == (VoucherDetails)"));
            String downloaded = Device.after(output, "tap voucherDetailsMapViewButton");
            // From the downloaded card, the map centres on the voucher itself and adds no home
            // marker.
            assertTrue(downloaded.contains("== Map == (SingleMapView)\ncommands: [Back]\n  Map map centre (-26.1459, 28.0437) zoom 5\n"
                    + "    marker Two movie tickets for the price of one at (-26.1459, 28.0437) [map_icon_4.png 38x38]"));
            assertFalse(downloaded.contains("icon_home_set"));
        }
    }
}
