/*
 * Wraps a ZhaoPinDetail reference as given; the constructor performs no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.ZhaoPinDetail;

public class GetZhaoPinDetailDoneEvent {

    public ZhaoPinDetail detail;

    public GetZhaoPinDetailDoneEvent(ZhaoPinDetail detail) {
        this.detail = detail;
    }

}
