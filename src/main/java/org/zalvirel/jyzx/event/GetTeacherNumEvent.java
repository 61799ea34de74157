/*
 * Holds one id string, stored unchecked by the constructor.
 */
package org.zalvirel.jyzx.event;

public class GetTeacherNumEvent {
    public String id;

    public GetTeacherNumEvent(String id) {
        this.id = id;
    }

}
