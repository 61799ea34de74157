/*
 * Binds the organization-name TextView inside one invitation list row to the row holder's
 * inviteorg field, and reset clears that reference.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_Integrity$VHInvite$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.MeActivity.OrganizationCenter_Integrity.VHInvite target, Object source) {
    target.inviteorg = (TextView) finder.findRequiredView(source, R.id.inviteorg, "field 'inviteorg'");
  }

  public static void reset(org.zalvirel.jyzx.MeActivity.OrganizationCenter_Integrity.VHInvite target) {
    target.inviteorg = null;
  }
}
