/*
 * Wraps an OrgInfo reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.OrgInfo;

public class GetOrgInfoDoneEvent {
    public OrgInfo orginfo;

    public GetOrgInfoDoneEvent(OrgInfo orginfo) {
        this.orginfo = orginfo;
    }
}
