/*
 * Bundles an id, a dealtype and a remark as public strings, each stored unchecked by the
 * constructor.
 */
package org.zalvirel.jyzx.event;

public class AgreeSignupInfoDetailEvent {
    public String id;
    public String dealtype;
    public String remark;

    public AgreeSignupInfoDetailEvent(String id, String dealtype, String remark) {
        this.id = id;
        this.dealtype = dealtype;
        this.remark = remark;
    }
}
