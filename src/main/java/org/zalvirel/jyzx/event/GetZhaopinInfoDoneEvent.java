/*
 * Wraps a ZhaopinInfo reference as given; the constructor performs no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.ZhaopinInfo;

public class GetZhaopinInfoDoneEvent {
    public ZhaopinInfo zhaopinInfo;

    public GetZhaopinInfoDoneEvent(ZhaopinInfo zhaopinInfo) {
        this.zhaopinInfo = zhaopinInfo;
    }
}
