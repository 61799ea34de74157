/*
 * Pairs an ids string with a type string, and stores both unchecked.
 */
package org.zalvirel.jyzx.event;

public class AgreeSignupInfoEvent {
    public String ids;
    public String type;

    public AgreeSignupInfoEvent(String ids, String type) {
        this.ids = ids;
        this.type = type;
    }
}
