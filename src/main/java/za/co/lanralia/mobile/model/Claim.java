/*
 * Holds one claim record as decoded by Request.readValue for tag 60, which calls the setters in a
 * fixed order of twenty-one values: the id as a Long and every other field as text. The getters
 * add light formatting for display: getAmountText turns the amount into a phrase, and the
 * coordinate getters strip surrounding whitespace before returning.
 */
package za.co.lanralia.mobile.model;

public class Claim {
    private Long claimId;
    private String status;
    private String reason;
    private String notes;
    private String createdDate;
    private String modifiedDate;
    private String owner;
    private String provider;
    /**
     * Kept as text rather than a number, so getAmountText can show it unchanged after the currency
     * prefix.
     */
    private String amount;
    private String latitude;
    private String longitude;
    private String region;
    private String district;
    private String province;
    private String country;
    private String postalCode;
    private String city;
    private String street;
    private String reference;
    private String description;
    private String extra;

    public Claim() {
    }

    public void setClaimId(Long claimId) {
        this.claimId = claimId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /**
     * Returns "valued at R" followed by the stored text, e.g. amount "150" gives "valued at R150";
     * a null or empty amount gives an empty string, so callers can append the result without a
     * check.
     */
    public String getAmountText() {
        return amount != null && !amount.equals("") ? "valued at R" + amount : "";
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * Trims whitespace around the stored text, e.g. " -26.1 " becomes "-26.1"; a null latitude
     * throws NullPointerException instead of returning null, so it must be set to a non-null value
     * first.
     */
    public String getLatitude() {
        return latitude.trim();
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Works like getLatitude: trims, and throws NullPointerException when longitude was never set
     * or was decoded as null from a tag -1 value.
     */
    public String getLongitude() {
        return longitude.trim();
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getRegion() {
        return region;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCountry() {
        return country;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public String getReference() {
        return reference;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getDescription() {
        return description;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getExtra() {
        return extra;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
