package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.SchoolsDetail;

/**
 * Wraps a SchoolsDetail as given; a null detail is accepted without a check.
 */
public class GetDetailDoneEvent {
    public SchoolsDetail detail;

    public GetDetailDoneEvent(SchoolsDetail detail) {
        this.detail = detail;
    }
}
