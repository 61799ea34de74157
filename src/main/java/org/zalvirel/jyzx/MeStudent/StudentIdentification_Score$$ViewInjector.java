/*
 * Binds the review screen: inject stores the six rating bars and the text view found in source
 * into the activity, then wires the back and submit views to onback and tjdp without storing them.
 * reset nulls the seven stored fields only, leaving the listeners in place.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class StudentIdentification_Score$$ViewInjector {
  public static void inject(Finder finder, final StudentIdentification_Score target, Object source) {
    // Each lookup fails through Butter Knife if the id is absent from the layout, and the cast
    // fails if the view found has a different type.
    target.totalscore = (RatingBar) finder.findRequiredView(source, R.id.totalscore, "field 'totalscore'");
    target.type1 = (RatingBar) finder.findRequiredView(source, R.id.type1, "field 'type1'");
    target.type2 = (RatingBar) finder.findRequiredView(source, R.id.type2, "field 'type2'");
    target.type3 = (RatingBar) finder.findRequiredView(source, R.id.type3, "field 'type3'");
    target.type4 = (RatingBar) finder.findRequiredView(source, R.id.type4, "field 'type4'");
    target.type5 = (RatingBar) finder.findRequiredView(source, R.id.type5, "field 'type5'");
    target.content = (TextView) finder.findRequiredView(source, R.id.content, "field 'content'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new StudentIdentification_Score$$ViewInjector$1(target));

    view = finder.findRequiredView(source, R.id.tjdp, "method 'tjdp'");
    view.setOnClickListener(new StudentIdentification_Score$$ViewInjector$2(target));

  }

  public static void reset(StudentIdentification_Score target) {
    target.totalscore = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.type4 = null;
    target.type5 = null;
    target.content = null;
  }
}
