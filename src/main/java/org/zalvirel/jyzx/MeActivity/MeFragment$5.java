/*
 * Click listener set on myrecruit_layout by MeFragment.showOrgCenter. It starts
 * OrganizationCenter_MyRecruit with the captured Data's organizationid under the key "id". The two
 * preceding rows use the key "orgid" instead.
 */
package org.zalvirel.jyzx.MeActivity;

import android.content.Intent;
import android.view.View;

import org.zalvirel.jyzx.bean.OrgCenter;

class MeFragment$5
  implements View.OnClickListener
{
  final MeFragment fragment;
  final OrgCenter.Data data;

  MeFragment$5(MeFragment fragment, OrgCenter.Data data)
  {
    this.fragment = fragment;
    this.data = data;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.fragment.getActivity(), OrganizationCenter_MyRecruit.class);
    intent.putExtra("id", this.data.organizationid);
    this.fragment.startActivity(intent);
  }
}
