/*
 * Click listener set on longinfo_layout by MeFragment.showOrgCenter. It opens
 * OrganizationCenter_Integrity and passes the captured Data's inviteid as the "id" extra. Note
 * that the value is inviteid, not organizationid.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.OrgCenter;

class MeFragment$4
  implements View.OnClickListener
{
  final MeFragment fragment;
  final OrgCenter.Data data;

  MeFragment$4(MeFragment fragment, OrgCenter.Data data)
  {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.getActivity(), OrganizationCenter_Integrity.class);
    intent.putExtra("id", this.data.inviteid);
    this.fragment.startActivity(intent);
  }
}
