/*
 * Holds a summary entry that Request.readValue builds for tag 66 from seven tagged values, a Long
 * id then six strings; its only readable form is toString.
 */
package za.co.lanralia.mobile.model;

/**
 * Domain object to encapsulate the attributes of a Summary
 */
public class Summary {

    private Long id;
    private String label;
    private String start;
    private String end;
    private String note;
    private String source;
    private String kind;

    public Summary() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Both ends are needed: start "A" and end "B" give "A - B", while a null start or end
        // shows "Loading..." instead.
        return start != null && end != null ? start + " - " + end : "Loading...";
    }
}
