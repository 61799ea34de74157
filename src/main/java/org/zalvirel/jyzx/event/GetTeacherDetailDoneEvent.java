package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.TeachersDetail;

/**
 * Holds a TeachersDetail reference as given, with the teacher id it was fetched for; no defensive
 * copy is made.
 */
public class GetTeacherDetailDoneEvent {

    public String id;
    public TeachersDetail detail;

    public GetTeacherDetailDoneEvent(String id, TeachersDetail detail) {
        this.id = id;
        this.detail = detail;
    }
}
