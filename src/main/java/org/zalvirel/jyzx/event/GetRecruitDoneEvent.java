/*
 * Wraps a RecruitsList reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.RecruitsList;

public class GetRecruitDoneEvent {

    public RecruitsList list;

    public GetRecruitDoneEvent(RecruitsList list) {
        this.list = list;
    }

}
