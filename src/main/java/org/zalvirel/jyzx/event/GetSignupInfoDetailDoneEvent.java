package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.SignupInfoDetail;

public class GetSignupInfoDetailDoneEvent {

    /**
     * Called list, but its type is SignupInfoDetail, stored as passed.
     */
    public SignupInfoDetail list;

    public GetSignupInfoDetailDoneEvent(SignupInfoDetail list) {
        this.list = list;
    }
}
