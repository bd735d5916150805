/*
 * Holds one location entry built by Request.readValue for tag 37, which reads fifteen tagged
 * values in a fixed order, and by the Location array tags that repeat that decoding per element.
 * Besides plain accessors it offers display helpers that never return null: getValueText,
 * getValue, getDistanceText and getNotes turn missing data into empty strings.
 */
package za.co.lanralia.mobile.model;

/**
 * Domain object to encapsulate the attributes of a Location
 */
public class Location {

    private Long id;
    /**
     * Primitive, so it is 0 until setQuantity runs.
     */
    private int quantity;
    private String category;
    private String value;
    private String address;
    private String suburb;
    private String city;
    private String province;
    private Double distance;
    private String postcode;
    private String country;
    private String phone;
    private String email;
    private int rank;
    private String website;
    private String notes;

    public Location() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Goes through the decimal string and back, giving the same int; unlike setRank there is no
     * null check, so a null quantity (tag -1 in the stream) throws NullPointerException.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = Integer.parseInt(quantity.toString());
    }

    public int getQuantity() {
        return quantity;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * For example value "200" gives "valued at R200"; null or "" gives "".
     */
    public String getValueText() {
        return (value != null && !value.equals("")) ? "valued at R" + value : "";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Normalises null to "" while returning any other text unchanged, so it never returns null.
     */
    public String getValue() {
        return (value != null && !value.equals("")) ? value : "";
    }

    public void setSuburb(String suburb) {
        this.suburb = suburb;
    }

    public String getAddress() {
        return address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Picks the suffix by locationtype: "Suburb" gives e.g. "2.5 km from your suburb", "Address"
     * gives "2.5 km from home", and null or any other text gives "2.5 km to voucher"; a null
     * distance yields "" in every case. The Double is concatenated as is, so a distance of 3 shows
     * as "3.0".
     */
    public String getDistanceText(String locationtype) {
        return locationtype != null ?
                (locationtype.equals("Suburb") ? (distance != null ? (distance + " km from your suburb") : "")
                        : (locationtype.equals("Address") ? (distance != null ? (distance + " km from home") : "")
                        : (distance != null ? (distance + " km to voucher") : "")))
                : (distance != null ? (distance + " km to voucher") : "");
    }

    public String getProvince() {
        return province;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getEmail() {
        return email;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Null maps to -1, so -1 marks a rank the stream left empty.
     */
    public void setRank(Integer rank) {
        this.rank = rank != null ? Integer.parseInt(rank.toString()) : -1;
    }

    public int getRankValue(){
        return this.rank;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWebsite() {
        return website;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNotes() {
        return notes != null ? notes : "";
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
