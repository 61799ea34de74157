package org.zalvirel.jyzx.event;

/**
 * Carries the lesson id whose detail is fetched; answered by GetProjectDetailDoneEvent.
 */
public class GetProjectDetailEvent {
    public String id;

    public GetProjectDetailEvent(String id) {
        this.id = id;
    }
}
