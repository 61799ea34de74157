/*
 * Wraps a StudentSignupInfoDetail reference as given, with no null check and no copy.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.StudentSignupInfoDetail;

public class GetStudentSignupInfoDetailDoneEvent {

    public StudentSignupInfoDetail detail;

    public GetStudentSignupInfoDetailDoneEvent(StudentSignupInfoDetail detail) {
        this.detail = detail;
    }
}
