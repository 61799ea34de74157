package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.TeachersDetail;

/**
 * Holds a TeachersDetail reference as given; no defensive copy is made.
 */
public class GetTeacherDetailDoneEvent {

    public TeachersDetail detail;

    public GetTeacherDetailDoneEvent(TeachersDetail detail) {
        this.detail = detail;
    }
}
