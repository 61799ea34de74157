/*
 * Groups ids, organizationid and type strings in the same shape as the agree-invite holder, stored
 * unchecked.
 */
package org.zalvirel.jyzx.event;

public class GetCancelInviteEvent {
    public String ids;
    public String organizationid;
    public String type;

    public GetCancelInviteEvent(String ids, String organizationid, String type) {
        this.ids = ids;
        this.organizationid = organizationid;
        this.type = type;
    }
}
