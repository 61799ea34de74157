/*
 * Click listener for the personal info row, set by MeFragment.showOrgCenter. It starts
 * OrganizationCenter_PersonalInfo and passes the captured Data's organizationid as the "id" extra.
 * A new listener replaces this one on each successful load.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.OrgCenter;

class MeFragment$8
  implements View.OnClickListener
{
  final MeFragment fragment;
  final OrgCenter.Data data;

  MeFragment$8(MeFragment fragment, OrgCenter.Data data)
  {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.getActivity(), OrganizationCenter_PersonalInfo.class);
    intent.putExtra("id", this.data.organizationid);
    this.fragment.startActivity(intent);
  }
}
