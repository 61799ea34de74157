/*
 * Holds one id string, stored unchecked by the constructor.
 */
package org.zalvirel.jyzx.event;

public class GetSignupInfoDetailEvent {
    public String id;

    public GetSignupInfoDetailEvent(String id) {
        this.id = id;
    }
}
