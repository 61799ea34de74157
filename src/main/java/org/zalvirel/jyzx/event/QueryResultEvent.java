/*
 * Wraps a Base reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.Base;

public class QueryResultEvent {
    public Base result;

    public QueryResultEvent(Base result) {
        this.result = result;
    }
}
