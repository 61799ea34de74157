/*
 * Pairs an id with a type string, and stores both unchecked.
 */
package org.zalvirel.jyzx.event;

public class GetMyTeacherEvent {
    public String id;
    public String type;

    public GetMyTeacherEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
