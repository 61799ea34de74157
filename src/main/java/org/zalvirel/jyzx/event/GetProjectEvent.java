/*
 * Holds one id string, stored unchecked by the constructor.
 */
package org.zalvirel.jyzx.event;

public class GetProjectEvent {
    public String id;

    public GetProjectEvent(String id) {
        this.id = id;
    }
}
