/*
 * Wraps an OrgCenter reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.OrgCenter;

public class GetOrgCenterDoneEvent {
    public OrgCenter orgcenter;

    public GetOrgCenterDoneEvent(OrgCenter orgcenter) {
        this.orgcenter = orgcenter;
    }
}
