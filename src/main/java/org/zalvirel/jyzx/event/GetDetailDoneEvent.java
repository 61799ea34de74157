package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.SchoolsDetail;

/**
 * Wraps a SchoolsDetail as given, with the organization id it was fetched for; a null detail is
 * accepted without a check.
 */
public class GetDetailDoneEvent {
    public String id;
    public SchoolsDetail detail;

    public GetDetailDoneEvent(String id, SchoolsDetail detail) {
        this.id = id;
        this.detail = detail;
    }
}
