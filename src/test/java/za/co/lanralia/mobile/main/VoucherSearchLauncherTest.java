/*
 * Calls VoucherSearchLauncher.launch directly and takes the map it adds as the container's first
 * child. One test runs four searches against the same store and rows. It checks that home and work
 * searches centre on the stored positions, that other searches centre on the current position,
 * that a null current position leaves the default centre, and that only Location rows get a
 * marker.
 */
package za.co.lanralia.mobile.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import com.codename1.e.a;
import com.codename1.f.e;
import com.codename1.j.i;
import com.codename1.j.h.c;

import za.co.lanralia.mobile.model.Location;

// The map of a list: centred on the kind's position, a marker for each voucher loaded so far
class VoucherSearchLauncherTest {
    /**
     * JUnit makes a new instance for each test, so these start empty in each one.
     */
    final Hashtable store = new Hashtable();
    final Vector rows = new Vector();

    e launch(a current, String search) throws IOException {
        i container = new i();
        // A width of 480 makes each marker icon 480 * 8 / 100 = 38 pixels wide. No progress dialog
        // is passed.
        VoucherSearchLauncher.launch(current, new com.codename1.f.b.a("key"), container, rows, search, store,
                c.c("/theme"), null, 480);
        return (e) container.t(0);
    }

    @Test
    void centresOnTheKindsPositionAndMarksTheLoadedVouchers() throws IOException {
        store.put("homeLatitude", "-26.1076");
        store.put("homeLongitude", "28.0567");
        store.put("workLatitude", "-26.2041");
        store.put("workLongitude", "28.0473");
        Location voucher = new Location();
        voucher.setCategory("Free tote bag");
        voucher.setQuantity(0);
        voucher.setCity("-26.2044");
        voucher.setProvince("28.0594");
        // The plain Object and the null both fail the instanceof check, so only the one Location
        // yields a marker layer.
        rows.addAll(Arrays.asList(voucher, new Object(), null));
        a here = new a();
        here.b(-25.75);
        here.c(28.24);

        assertEquals("(-26.1076, 28.0567)", launch(here, "HOME_LOCATION_BASED_VOUCHER_SEARCH").centre.toString());
        assertEquals("(-26.2041, 28.0473)", launch(here, "WORK_LOCATION_BASED_VOUCHER_SEARCH").centre.toString());
        // A search kind other than home or work falls back to the current position.
        assertEquals("(-25.75, 28.24)", launch(here, "CURRENT_LOCATION_BASED_VOUCHER_SEARCH").centre.toString());
        e map = launch(null, "ALL_VOUCHERS_SEARCH");
        // With no current position and no home or work kind, the default centre stays.
        assertEquals("(-28.497661, 24.684448)", map.centre.toString());
        assertEquals(1, map.layers.size());
        com.codename1.f.a.c marker = (com.codename1.f.a.c) ((com.codename1.f.a.d) map.layers.get(0)).markers.get(0);
        assertEquals("Free tote bag at (-26.2044, 28.0594) [map_icon_0.png 38x38]", marker.name + " at " + marker.position + " [" + marker.icon + "]");
    }
}
