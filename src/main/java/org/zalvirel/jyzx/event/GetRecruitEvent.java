/*
 * Holds one id string, kept exactly as passed in.
 */
package org.zalvirel.jyzx.event;

public class GetRecruitEvent {
    public String id;

    public GetRecruitEvent(String id) {
        this.id = id;
    }
}
