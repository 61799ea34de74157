package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.PublishProject;

/**
 * Carries PublishProject, not a recruit-specific type, in a field named list.
 */
public class PublishrecruitDoneEvent {
    public PublishProject list;

    public PublishrecruitDoneEvent(PublishProject list) {
        this.list = list;
    }
}
