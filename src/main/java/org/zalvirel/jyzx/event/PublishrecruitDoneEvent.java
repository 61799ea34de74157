package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.PublishProject;

/**
 * Carries PublishProject, not a recruit-specific type.
 */
public class PublishrecruitDoneEvent {
    public PublishProject result;

    public PublishrecruitDoneEvent(PublishProject result) {
        this.result = result;
    }
}
