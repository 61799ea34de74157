/*
 * Wraps a PublishProject reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.PublishProject;

public class PublishprojectDoneEvent {
    public PublishProject result;

    public PublishprojectDoneEvent(PublishProject result) {
        this.result = result;
    }
}
