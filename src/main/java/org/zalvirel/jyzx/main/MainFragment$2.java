/*
 * Retrofit callback for the home-page request that MainFragment.loadHomeData sends. On success,
 * handleMain builds fresh adapters for the banner pager, the institution pager and the lesson
 * list, then installs them. On failure, failure shows a short error toast. Both paths do nothing
 * once the fragment has left its activity.
 */
package org.zalvirel.jyzx.main;

import android.widget.Toast;

import org.zalvirel.jyzx.R;
import org.zalvirel.jyzx.bean.Main;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MainFragment$2
  implements Callback<Main>
{
  final MainFragment fragment;

  MainFragment$2(MainFragment fragment)
  {
    this.fragment = fragment;
  }

  /**
   * The reply is dropped when the fragment is detached or when the banner or lesson data is null.
   * In that case the previous adapters stay in place. Each successful reply replaces all three
   * adapters, so a reload after sign-up or a city change redraws everything.
   */
  public void handleMain(Main main, Response response)
  {
    if ((fragment.getActivity() != null) && (fragment.isAdded()) && (main != null)
        && (main.getDatapic() != null) && (main.getLessonlist() != null))
    {
      BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(fragment, fragment.getActivity(), main.getDatapic());
      fragment.bannerPager.setAdapter(bannerAdapter);
      fragment.bannerPager.setOnPageChangeListener(new MainFragment$2$1(this));
      // The adapter is set before the indicator is bound, so the indicator attaches to a pager
      // that already has its new pages.
      fragment.jigouList.setAdapter(new InstitutionGridAdapter(fragment, fragment.getActivity(), main.getDatalessontype()));
      fragment.jigouListIndicator.setViewPager(fragment.jigouList);
      MainFragment$KeChengAdapterMain lessonAdapter = new MainFragment$KeChengAdapterMain(fragment, fragment.getActivity(), main.getLessonlist());
      fragment.recyclerView.setAdapter(lessonAdapter);
    }
  }

  @Override
  public void failure(RetrofitError error)
  {
    // The toast needs a live activity context. A reply that arrives after the fragment is gone is
    // silently ignored.
    if ((fragment.getActivity() != null) && (fragment.isAdded()))
    {
      Toast.makeText(fragment.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void success(Main main, Response response)
  {
    handleMain(main, response);
  }
}
