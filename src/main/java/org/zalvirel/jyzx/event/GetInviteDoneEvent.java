/*
 * Wraps an Inviteinfo reference as given, and a null is accepted unchecked.
 */
package org.zalvirel.jyzx.event;

import org.zalvirel.jyzx.bean.Inviteinfo;

public class GetInviteDoneEvent {
    public Inviteinfo inviteinfo;

    public GetInviteDoneEvent(Inviteinfo inviteinfo) {
        this.inviteinfo = inviteinfo;
    }
}
