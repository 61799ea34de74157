/*
 * Wraps an OrgScore reference as given; null is not rejected.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.OrgScore;

public class GetOrgScoreDoneEvent {
    public OrgScore orgscore;

    public GetOrgScoreDoneEvent(OrgScore orgscore) {
        this.orgscore = orgscore;
    }
}
