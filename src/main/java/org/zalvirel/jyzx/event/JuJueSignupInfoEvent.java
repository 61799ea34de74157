/*
 * Pairs an ids string with a type, and the constructor stores both unchecked.
 */
package org.zalvirel.jyzx.event;

public class JuJueSignupInfoEvent {
    public String ids;
    public String type;

    public JuJueSignupInfoEvent(String ids, String type) {
        this.ids = ids;
        this.type = type;
    }
}
