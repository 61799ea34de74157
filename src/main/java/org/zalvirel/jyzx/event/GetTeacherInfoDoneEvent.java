package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.TeacherInfo;

public class GetTeacherInfoDoneEvent {

    public TeacherInfo teacherinfo;

    /**
     * Parameter Teacherinfo differs in case from field teacherinfo; Java treats them as distinct
     * names.
     */
    public GetTeacherInfoDoneEvent(TeacherInfo Teacherinfo) {
        this.teacherinfo = Teacherinfo;
    }

}
