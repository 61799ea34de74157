/*
 * Holds one id string, stored unchecked by the constructor.
 */
package org.zalvirel.jyzx.event;

public class GetOrgInfoEvent {
    public String id;

    public GetOrgInfoEvent(String id) {
        this.id = id;
    }
}
