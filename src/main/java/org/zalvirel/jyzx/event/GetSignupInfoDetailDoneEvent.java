/*
 * Wraps a SignupInfoDetail reference as given; the constructor performs no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.SignupInfoDetail;

public class GetSignupInfoDetailDoneEvent {

    public SignupInfoDetail detail;

    public GetSignupInfoDetailDoneEvent(SignupInfoDetail detail) {
        this.detail = detail;
    }
}
