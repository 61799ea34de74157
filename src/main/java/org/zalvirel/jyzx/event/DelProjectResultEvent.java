/*
 * Holds a success flag set by the constructor; the field stays publicly writable.
 */
package org.zalvirel.jyzx.event;

public class DelProjectResultEvent {
    public boolean success;

    public DelProjectResultEvent(boolean success) {
        this.success = success;
    }
}
