/*
 * Holds a success flag set by the constructor; the field stays publicly writable.
 */
package org.zalvirel.jyzx.event;

public class SucProjectResultEvent {
    public boolean success;

    public SucProjectResultEvent(boolean success) {
        this.success = success;
    }
}
