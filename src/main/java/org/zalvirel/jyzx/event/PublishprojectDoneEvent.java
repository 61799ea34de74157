package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.PublishProject;

/**
 * Wraps a PublishProject reference, the same type PublishrecruitDoneEvent carries.
 */
public class PublishprojectDoneEvent {
    public PublishProject list;

    public PublishprojectDoneEvent(PublishProject list) {
        this.list = list;
    }
}
