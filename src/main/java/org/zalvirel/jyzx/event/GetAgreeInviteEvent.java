/*
 * Groups ids, organizationid and type strings, and the constructor stores each one as given.
 */
package org.zalvirel.jyzx.event;

public class GetAgreeInviteEvent {
    public String ids;
    public String organizationid;
    public String type;

    public GetAgreeInviteEvent(String ids, String organizationid, String type) {
        this.ids = ids;
        this.organizationid = organizationid;
        this.type = type;
    }
}
