/*
 * Wires one lesson row's views into a VHAction holder. inject looks up the title, jiage and keshi
 * text views and the baoming button, then attaches debounced listeners that call baomingClick and
 * detail. reset nulls the four view fields but leaves the listeners attached.
 */
package org.zalvirel.jyzx.SchoolActivity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.zalvirel.jyzx.R;

public class OrgProjectActivity$bKeChengAdapter$VHAction$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, OrgProjectActivity$bKeChengAdapter$VHAction action, Object source)
  {
    action.titleView = ((TextView)finder.findRequiredView(source, R.id.title, "field 'titleView'"));
    action.jiageView = ((TextView)finder.findRequiredView(source, R.id.jiage, "field 'jiageView'"));
    action.keshiView = ((TextView)finder.findRequiredView(source, R.id.keshi, "field 'keshiView'"));
    View view = finder.findRequiredView(source, R.id.baoming, "field 'baoming' and method 'baomingClick'");
    action.baoming = ((Button)view);
    view.setOnClickListener(new OrgProjectActivity$bKeChengAdapter$VHAction$$ViewInjector$1(action));
    // The layout view only gets a listener and is not stored, so reset has nothing of it to clear.
    finder.findRequiredView(source, R.id.layout, "method 'detail'").setOnClickListener(new OrgProjectActivity$bKeChengAdapter$VHAction$$ViewInjector$2(action));
  }

  public static void reset(OrgProjectActivity$bKeChengAdapter$VHAction action)
  {
    action.titleView = null;
    action.jiageView = null;
    action.keshiView = null;
    action.baoming = null;
  }
}
