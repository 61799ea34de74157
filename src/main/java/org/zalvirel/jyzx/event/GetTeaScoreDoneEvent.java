/*
 * Wraps a TeacherScore reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.TeacherScore;

public class GetTeaScoreDoneEvent {
    public TeacherScore teascore;

    public GetTeaScoreDoneEvent(TeacherScore teascore) {
        this.teascore = teascore;
    }
}
