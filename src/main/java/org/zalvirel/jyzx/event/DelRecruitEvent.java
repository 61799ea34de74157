package org.zalvirel.jyzx.event;

/**
 * The selected job ids joined with commas, e.g. "12,15,".
 */
public class DelRecruitEvent {
    public String ids;

    public DelRecruitEvent(String ids) {
        this.ids = ids;
    }
}
