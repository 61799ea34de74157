/*
 * Holds one id string, stored unchecked by the constructor.
 */
package org.zalvirel.jyzx.event;

public class GetTeacherDetailEvent {

    public String id;

    public GetTeacherDetailEvent(String id) {
        this.id = id;
    }

}
