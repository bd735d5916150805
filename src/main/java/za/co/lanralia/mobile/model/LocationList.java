/*
 * Wraps a Location array that Request.readValue fills for tag 46 from a nested array value, which
 * may be null.
 */
package za.co.lanralia.mobile.model;

public class  LocationList {

    private Location [] locations;

    public LocationList(){}

    public Location[] getLocations() {
        return locations;
    }

    public void setLocations(Location[] locations) {
        this.locations=locations;
    }
}
