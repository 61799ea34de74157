/*
 * Wraps a ProjectDetail reference as given; the constructor performs no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.ProjectDetail;

public class GetProjectDetailDoneEvent {

    public ProjectDetail detail;

    public GetProjectDetailDoneEvent(ProjectDetail detail) {
        this.detail = detail;
    }

}
