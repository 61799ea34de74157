/*
 * Pairs an id with a type string, and stores both as given.
 */
package org.zalvirel.jyzx.event;

public class GetSignupInfoEvent {
    public String id;
    public String type;

    public GetSignupInfoEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
