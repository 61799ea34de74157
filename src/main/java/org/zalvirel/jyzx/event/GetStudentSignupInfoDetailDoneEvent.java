package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.StudentSignupInfoDetail;

public class GetStudentSignupInfoDetailDoneEvent {

    /**
     * Despite the name list, this holds one StudentSignupInfoDetail reference.
     */
    public StudentSignupInfoDetail list;

    public GetStudentSignupInfoDetailDoneEvent(StudentSignupInfoDetail list) {
        this.list = list;
    }
}
