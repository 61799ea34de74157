package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.ProjectDetail;

public class GetProjectDetailDoneEvent {

    /**
     * Named list, yet typed ProjectDetail; go by the type, not the name.
     */
    public ProjectDetail list;

    public GetProjectDetailDoneEvent(ProjectDetail list) {
        this.list = list;
    }

}
