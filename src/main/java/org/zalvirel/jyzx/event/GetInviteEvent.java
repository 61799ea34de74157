/*
 * Holds a single id string, assigned unchecked by the constructor.
 */
package org.zalvirel.jyzx.event;

public class GetInviteEvent {
    public String id;

    public GetInviteEvent(String id) {
        this.id = id;
    }

}
