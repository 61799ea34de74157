/*
 * Wires TousuActivity's view fields from the given source. inject looks up the tab layout, text
 * box, button and list by id, each one required, and attaches the click listener that submits the
 * text. reset nulls the same four fields.
 */
package org.zalvirel.jyzx.faxian;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class TousuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final org.zalvirel.jyzx.faxian.TousuActivity target, Object source) {
    target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.editText = (EditText) finder.findRequiredView(source, R.id.editText, "field 'editText'");
    View view;
    // One lookup serves both the button field and its click binding. The description names both,
    // so a missing view reports what needed it.
    view = finder.findRequiredView(source, R.id.btn, "field 'button' and method 'tousu'");
    target.button = (Button) view;
    view.setOnClickListener(new TousuActivity$$ViewInjector$1(target));
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
  }

  public static void reset(org.zalvirel.jyzx.faxian.TousuActivity target) {
    target.tabLayout = null;
    target.editText = null;
    target.button = null;
    target.recyclerView = null;
  }
}
