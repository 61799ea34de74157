/*
 * Holds a single id string, assigned unchecked by its constructor.
 */
package org.zalvirel.jyzx.event;

public class GetDetailEvent {
    public String id;

    public GetDetailEvent(String id) {
        this.id = id;
    }
}
