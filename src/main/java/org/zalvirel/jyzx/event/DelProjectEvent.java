/*
 * Holds one ids string, stored as given with no check.
 */
package org.zalvirel.jyzx.event;

public class DelProjectEvent {
    public String ids;

    public DelProjectEvent(String ids) {
        this.ids = ids;
    }
}
