package za.co.lanralia.mobile.main;

import com.codename1.e.a;
import com.codename1.f.e;
import com.codename1.j.i;
import com.codename1.j.k;
import com.codename1.j.h.c;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import za.co.lanralia.mobile.model.Location;

/**
 * Puts the map of a voucher list in a container: centred on the position the list was searched
 * from, with a marker for each voucher loaded so far.
 */
public class VoucherSearchLauncher {

    public static void launch(a currentLocation, com.codename1.f.b.a provider, i container, Vector vouchers,
                              String search, Hashtable dataStore, c theme, k progressDialog, int screenWidth) throws IOException {
        // Default centre of the map, as in the single voucher map
        a centre = new a();
        centre.b(-28.497661);
        centre.c(24.684448);
        if (search.equals("HOME_LOCATION_BASED_VOUCHER_SEARCH")) {
            centre.b(Double.parseDouble(dataStore.get("homeLatitude").toString()));
            centre.c(Double.parseDouble(dataStore.get("homeLongitude").toString()));
        } else if (search.equals("WORK_LOCATION_BASED_VOUCHER_SEARCH")) {
            centre.b(Double.parseDouble(dataStore.get("workLatitude").toString()));
            centre.c(Double.parseDouble(dataStore.get("workLongitude").toString()));
        } else if (currentLocation != null) {
            centre = currentLocation;
        }

        e map = new e(provider, centre, 5);
        for (int j = 0; j < vouchers.size(); j++) {
            // Rows not loaded yet hold no Location; the city and province of a row carry its position
            if (vouchers.elementAt(j) instanceof Location) {
                Location voucher = (Location) vouchers.elementAt(j);
                com.codename1.f.a.d markers = new com.codename1.f.a.d();
                markers.a(theme.e("map_icon_" + voucher.getQuantity() + ".png").a(screenWidth * 8 / 100, -1));
                markers.a(new com.codename1.f.a.c(new com.codename1.f.c(Double.parseDouble(voucher.getCity()),
                        Double.parseDouble(voucher.getProvince())), voucher.getCategory(), null));
                map.a(markers);
            }
        }
        container.a("Center", map);
    }
}
