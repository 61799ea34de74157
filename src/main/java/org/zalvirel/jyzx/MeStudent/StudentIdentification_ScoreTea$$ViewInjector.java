/*
 * Binds the rating screen's views and click handlers once its layout is set. inject looks up each
 * id in the given source and stores the seven rating bars and the text view into the screen's
 * fields. It then attaches the two click forwarders for back and tjdp. reset clears only the view
 * fields, and the click listeners stay on their views.
 */
package org.zalvirel.jyzx.MeStudent;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import org.zalvirel.jyzx.R;

public class StudentIdentification_ScoreTea$$ViewInjector {
  public static void inject(Finder finder, final org.zalvirel.jyzx.MeStudent.StudentIdentification_ScoreTea target, Object source) {
    // Each lookup is required; the quoted text names the binding so that a missing id can be
    // reported.
    target.totalscore = (RatingBar) finder.findRequiredView(source, R.id.totalscore, "field 'totalscore'");
    target.type1 = (RatingBar) finder.findRequiredView(source, R.id.type1, "field 'type1'");
    target.type2 = (RatingBar) finder.findRequiredView(source, R.id.type2, "field 'type2'");
    target.type3 = (RatingBar) finder.findRequiredView(source, R.id.type3, "field 'type3'");
    target.type4 = (RatingBar) finder.findRequiredView(source, R.id.type4, "field 'type4'");
    target.type5 = (RatingBar) finder.findRequiredView(source, R.id.type5, "field 'type5'");
    target.type6 = (RatingBar) finder.findRequiredView(source, R.id.type6, "field 'type6'");
    target.content = (TextView) finder.findRequiredView(source, R.id.content, "field 'content'");
    // back and tjdp have no field on the screen, so their views are only wired to listeners and
    // reset has nothing to clear for them.
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'onback'");
    view.setOnClickListener(new StudentIdentification_ScoreTea$$ViewInjector$1(target));
    view = finder.findRequiredView(source, R.id.tjdp, "method 'teatjdp'");
    view.setOnClickListener(new StudentIdentification_ScoreTea$$ViewInjector$2(target));
  }

  public static void reset(org.zalvirel.jyzx.MeStudent.StudentIdentification_ScoreTea target) {
    target.totalscore = null;
    target.type1 = null;
    target.type2 = null;
    target.type3 = null;
    target.type4 = null;
    target.type5 = null;
    target.type6 = null;
    target.content = null;
  }
}
