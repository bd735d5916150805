/*
 * Holds one payment entry that Request.readValue builds for tag 25 from sixteen tagged values,
 * read in the same order the fields are declared. Null numbers from the stream become -1 for
 * quantity and rank, and the getters for address and title trim surrounding whitespace.
 */
package za.co.lanralia.mobile.model;

public class Payment {

    private Long id;
    /**
     * -1 means the stream carried no quantity; 0 only appears if setQuantity was never called.
     */
    private int quantity;
    private String category;
    private String value;
    private String address;
    private String title;
    private String condition;
    private String province;
    private String tags;
    private String country;
    private String phone;
    private String email;
    private Double distance;
    private String website;
    private int rank;
    private String description;

    public Payment() {

    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * Unlike Location.setQuantity, a null Integer is accepted here and stored as -1.
     */
    public void setQuantity(Integer quantity) {
        this.quantity = quantity != null ? Integer.parseInt(quantity.toString()) : -1;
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
     * For example value "75" gives "valued at R75"; null or "" gives "".
     */
    public String getValueText() {
        return (value != null && !value.equals("")) ? "valued at R" + value : "";
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Trims surrounding whitespace; a null address throws NullPointerException, so it must not be
     * read before a non-null value is set.
     */
    public String getAddress() {
        return address.trim();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Trims like getAddress, with the same NullPointerException on a null title.
     */
    public String getTitle() {
        return title.trim();
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCondition() {
        return condition;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince() {
        return province;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Null becomes -1; getRank returns that value as is.
     */
    public void setRank(Integer rank) {
        this.rank = rank != null ? Integer.parseInt(rank.toString()) : -1;
    }

    public int getRank() {
        return rank;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


}
