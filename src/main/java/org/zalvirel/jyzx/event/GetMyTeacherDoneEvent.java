/*
 * Wraps a MyTeacherList reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.MyTeacherList;

public class GetMyTeacherDoneEvent {
    public MyTeacherList list;

    public GetMyTeacherDoneEvent(MyTeacherList list) {
        this.list = list;
    }
}
