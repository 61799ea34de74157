/*
 * Pairs an id with a type string, and stores both as given.
 */
package org.zalvirel.jyzx.event;

public class GetOrgScoreEvent {
    public String id;
    public String type;

    public GetOrgScoreEvent(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
