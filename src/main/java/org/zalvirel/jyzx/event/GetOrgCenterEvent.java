/*
 * Holds one id string, stored as given by the constructor.
 */
package org.zalvirel.jyzx.event;

public class GetOrgCenterEvent {
    public String id;

    public GetOrgCenterEvent(String id) {
        this.id = id;
    }
}
