/*
 * Holds one id string, kept exactly as passed in.
 */
package org.zalvirel.jyzx.event;

public class GetZhaopinInfoEvent {
    public String id;

    public GetZhaopinInfoEvent(String id) {
        this.id = id;
    }
}
