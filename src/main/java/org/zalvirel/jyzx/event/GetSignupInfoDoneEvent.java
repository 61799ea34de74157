/*
 * Wraps a SignupInfoList reference as given, with no null check.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.SignupInfoList;

public class GetSignupInfoDoneEvent {
    public SignupInfoList list;

    public GetSignupInfoDoneEvent(SignupInfoList list) {
        this.list = list;
    }
}
