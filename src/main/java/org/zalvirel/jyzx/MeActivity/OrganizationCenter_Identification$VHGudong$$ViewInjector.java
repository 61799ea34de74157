/*
 * Binds the five TextViews of one VHGudong row from source by id, and reset clears them again.
 * Unlike the activity's binder, it adds no listeners, because VHGudong attaches its own click
 * handling to delgd.
 */
package org.zalvirel.jyzx.MeActivity;

import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_Identification$VHGudong$$ViewInjector {
	/**
	 * Each lookup is required, so the row layout must contain all five ids or binding fails.
	 */
	public static void inject(Finder finder, final org.zalvirel.jyzx.MeActivity.OrganizationCenter_Identification$VHGudong target, Object source) {
		target.delgd = (TextView) finder.findRequiredView(source, R.id.delgd, "field 'delgd'");
		target.shareholdetype_item = (TextView) finder.findRequiredView(source, R.id.shareholdetype_item, "field 'shareholdetype_item'");
		target.shareholdeperson_item = (TextView) finder.findRequiredView(source, R.id.shareholdeperson_item, "field 'shareholdeperson_item'");
		target.cardtype_item = (TextView) finder.findRequiredView(source, R.id.cardtype_item, "field 'cardtype_item'");
		target.cardnum_item = (TextView) finder.findRequiredView(source, R.id.cardnum_item, "field 'cardnum_item'");
	}

	public static void reset(org.zalvirel.jyzx.MeActivity.OrganizationCenter_Identification$VHGudong target) {
		target.delgd = null;
		target.shareholdetype_item = null;
		target.shareholdeperson_item = null;
		target.cardtype_item = null;
		target.cardnum_item = null;
	}
}
