/*
 * Binds MainFragment's layout to its view fields and click methods. ButterKnife.inject in
 * MainFragment.onCreateView calls inject, which runs on the freshly inflated root. inject fills
 * eight fields and attaches six listeners, MainFragment$$ViewInjector$1 to $6, each holding the
 * fragment. reset clears the fields again.
 */
package org.zalvirel.jyzx.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cepheuen.progresspageindicator.ProgressPageIndicator;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.widget.AutoScrollViewPager;

public class MainFragment$$ViewInjector {
  /**
   * findRequiredView fails with the quoted description when an id is absent from the layout, so
   * every id here must exist in fragment_main. That includes the click-only ids.
   */
  public static void inject(ButterKnife.Finder finder, final MainFragment target, Object source) {
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.main_list, "field 'recyclerView'");
    target.bannerPager = (AutoScrollViewPager) finder.findRequiredView(source, R.id.banner_pager, "field 'bannerPager'");
    target.jigouList = (ViewPager) finder.findRequiredView(source, R.id.jigou_list, "field 'jigouList'");
    target.jigouListIndicator = (ProgressPageIndicator) finder.findRequiredView(source, R.id.jigou_listIndicator, "field 'jigouListIndicator'");
    // One local is reused for each view that needs both a field and a listener, or only a
    // listener; the cast and the listener always refer to the view found just before them.
    View view;
    view = finder.findRequiredView(source, R.id.main_city_picker, "field 'cityView' and method 'allCity'");
    target.cityView = (TextView) view;
    view.setOnClickListener(new MainFragment$$ViewInjector$1(target));
    target.wypfView = finder.findRequiredView(source, R.id.wypf, "field 'wypfView'");
    view = finder.findRequiredView(source, R.id.kechengbutton, "field 'kechengbutton' and method 'kechengtiaozhuan'");
    target.kechengbutton = (LinearLayout) view;
    view.setOnClickListener(new MainFragment$$ViewInjector$2(target));
    view = finder.findRequiredView(source, R.id.jigoubutton, "field 'jigoubutton' and method 'jigoubutton'");
    target.jigoubutton = (LinearLayout) view;
    view.setOnClickListener(new MainFragment$$ViewInjector$3(target));
    // action_query, action_pingfen and search get listeners but no field, so the fragment cannot
    // reach these views later.
    view = finder.findRequiredView(source, R.id.action_query, "method 'query'");
    view.setOnClickListener(new MainFragment$$ViewInjector$4(target));
    view = finder.findRequiredView(source, R.id.action_pingfen, "method 'pinfen'");
    view.setOnClickListener(new MainFragment$$ViewInjector$5(target));
    view = finder.findRequiredView(source, R.id.search, "method 'search'");
    view.setOnClickListener(new MainFragment$$ViewInjector$6(target));
  }

  /**
   * reset nulls only the eight fields. The listeners stay on the views and keep their reference to
   * the fragment for as long as those views live.
   */
  public static void reset(MainFragment target) {
    target.recyclerView = null;
    target.bannerPager = null;
    target.jigouList = null;
    target.jigouListIndicator = null;
    target.cityView = null;
    target.wypfView = null;
    target.kechengbutton = null;
    target.jigoubutton = null;
  }
}
