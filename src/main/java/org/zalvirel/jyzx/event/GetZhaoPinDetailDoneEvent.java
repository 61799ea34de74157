package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.ZhaoPinDetail;

public class GetZhaoPinDetailDoneEvent {

    /**
     * Called list, but typed ZhaoPinDetail; note the capital P versus GetZhaopinInfoDoneEvent.
     */
    public ZhaoPinDetail list;

    public GetZhaoPinDetailDoneEvent(ZhaoPinDetail list) {
        this.list = list;
    }

}
