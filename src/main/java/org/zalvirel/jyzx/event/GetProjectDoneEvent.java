/*
 * Wraps a ProjectsList reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.ProjectsList;

public class GetProjectDoneEvent {

    public ProjectsList list;

    public GetProjectDoneEvent(ProjectsList list) {
        this.list = list;
    }

}
