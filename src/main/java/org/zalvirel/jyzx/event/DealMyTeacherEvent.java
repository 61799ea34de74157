package org.zalvirel.jyzx.event;

/**
 * The selected teacher ids joined with commas, and the dealtype ("agree", "refuse" or "del")
 * applied to all of them.
 */
public class DealMyTeacherEvent {
    public String ids;
    public String type;

    public DealMyTeacherEvent(String ids, String type) {
        this.ids = ids;
        this.type = type;
    }
}
