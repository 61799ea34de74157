/*
 * Wraps a TeacherNum reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.TeacherNum;

public class GetTeacherNumDoneEvent {
    public TeacherNum teanum;

    public GetTeacherNumDoneEvent(TeacherNum teanum) {
        this.teanum = teanum;
    }
}
