/*
 * Binds the views of OrganizationCenter_Identification to its fields and click methods by id,
 * taking each one from source through Finder. inject looks each id up once and casts it to the
 * field's type. For each clickable view it wraps the matching target method in a
 * DebouncingOnClickListener. reset nulls the same fields afterwards. The target's fields and click
 * methods must be reachable from this package, or these direct assignments and calls would not
 * compile.
 */
package org.zalvirel.jyzx.MeActivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import org.zalvirel.jyzx.R;

public class OrganizationCenter_Identification$$ViewInjector {
	/**
	 * findRequiredView fails with the given description text when an id is absent from source, so
	 * every id here must exist in the target's layout. The single view local is reused so that one
	 * lookup serves as both field value and listener host.
	 */
	public static void inject(Finder finder, final org.zalvirel.jyzx.MeActivity.OrganizationCenter_Identification target, Object source) {
		View view;
		target.textdefault = (TextView) finder.findRequiredView(source, R.id.textdefault, "field 'textdefault'");
		target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.addview, "field 'recyclerView'");
		target.legalrepresentative = (TextView) finder.findRequiredView(source, R.id.legalrepresentative, "field 'legalrepresentative'");
		target.registeredcapital = (TextView) finder.findRequiredView(source, R.id.registeredcapital, "field 'registeredcapital'");
		target.principalname = (TextView) finder.findRequiredView(source, R.id.principalname, "field 'principalname'");
		// foundingtime is both stored and made clickable, so tapping the date text runs datePick.
		view = finder.findRequiredView(source, R.id.foundingtime, "field 'foundingtime' and method 'datePick'");
		target.foundingtime = (TextView) view;
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View view
				) {
					target.datePick();
				}
			});
		target.businesslicensenumber = (TextView) finder.findRequiredView(source, R.id.businesslicensenumber, "field 'businesslicensenumber'");
		view = finder.findRequiredView(source, R.id.businesslicensepic, "field 'businesslicensepic' and method 'pathbusinesslicensepic'");
		target.businesslicensepic = (ImageView) view;
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View view
				) {
					target.pathbusinesslicensepic();
				}
			});
		target.organizationcertificatenumber = (TextView) finder.findRequiredView(source, R.id.organizationcertificatenumber, "field 'organizationcertificatenumber'");
		view = finder.findRequiredView(source, R.id.organizationcertificatepic, "field 'organizationcertificatepic' and method 'pathorganizationcertificatepic'");
		target.organizationcertificatepic = (ImageView) view;
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View view
				) {
					target.pathorganizationcertificatepic();
				}
			});
		target.taxnumber = (TextView) finder.findRequiredView(source, R.id.taxnumber, "field 'taxnumber'");
		view = finder.findRequiredView(source, R.id.taxnumpic, "field 'taxnumpic' and method 'taxnumpic'");
		target.taxnumpic = (ImageView) view;
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View view
				) {
					target.taxnumpic();
				}
			});
		// save gets its listener here, before onCreate's isauth handling can make it unclickable.
		view = finder.findRequiredView(source, R.id.save, "field 'save' and method 'save'");
		target.save = (Button) view;
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View view
				) {
					target.save();
				}
			});
		// back and addgd get only a listener and no field, so reset has nothing of theirs to
		// clear.
		view = finder.findRequiredView(source, R.id.back, "method 'onback'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View view
				) {
					target.onback();
				}
			});
		view = finder.findRequiredView(source, R.id.addgd, "method 'addgd'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View view
				) {
					target.addgd();
				}
			});
	}

	/**
	 * Clears only the field references. The listeners set in inject stay on the views, and their
	 * anonymous classes still hold target.
	 */
	public static void reset(org.zalvirel.jyzx.MeActivity.OrganizationCenter_Identification target) {
		target.textdefault = null;
		target.recyclerView = null;
		target.legalrepresentative = null;
		target.registeredcapital = null;
		target.principalname = null;
		target.foundingtime = null;
		target.businesslicensenumber = null;
		target.businesslicensepic = null;
		target.organizationcertificatenumber = null;
		target.organizationcertificatepic = null;
		target.taxnumber = null;
		target.taxnumpic = null;
		target.save = null;
	}
}
