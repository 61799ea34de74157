package org.zalvirel.jyzx.event;

/**
 * Carries the query type (the tab index) and the two texts typed by the user, stored as passed;
 * either text may be empty.
 */
public class QueryEvent {
    public int type;
    public String name;
    public String code;

    public QueryEvent(int type, String name, String code) {
        this.type = type;
        this.name = name;
        this.code = code;
    }
}
