/*
 * Pairs an ids string with a type, and stores both unchecked.
 */
package org.zalvirel.jyzx.event;

public class DelSignupInfoEvent {
    public String ids;
    public String type;

    public DelSignupInfoEvent(String ids, String type) {
        this.ids = ids;
        this.type = type;
    }
}
