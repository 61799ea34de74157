/*
 * Click listener for the identification row, set by MeFragment.showOrgCenter. It opens
 * OrganizationCenter_Identification with two extras: organizationid under "id" and the isauth
 * status string under "isauth". Both come from the Data captured when the row was bound.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.OrgCenter;

class MeFragment$6
  implements View.OnClickListener
{
  final MeFragment fragment;
  final OrgCenter.Data data;

  MeFragment$6(MeFragment fragment, OrgCenter.Data data)
  {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.getActivity(), OrganizationCenter_Identification.class);
    intent.putExtra("id", this.data.organizationid);
    intent.putExtra("isauth", this.data.isauth);
    this.fragment.startActivity(intent);
  }
}
