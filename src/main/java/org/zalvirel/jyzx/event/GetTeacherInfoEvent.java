/*
 * Holds one id string, stored unchecked by the constructor.
 */
package org.zalvirel.jyzx.event;

public class GetTeacherInfoEvent {

    public String id;

    public GetTeacherInfoEvent(String id) {
        this.id = id;
    }

}
