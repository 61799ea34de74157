/*
 * Wraps a TeacherInfo reference as given; the constructor performs no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.TeacherInfo;

public class GetTeacherInfoDoneEvent {

    public TeacherInfo teacherinfo;

    public GetTeacherInfoDoneEvent(TeacherInfo teacherinfo) {
        this.teacherinfo = teacherinfo;
    }

}
