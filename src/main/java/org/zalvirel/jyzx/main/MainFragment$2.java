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

  public void handleMain(Main paramMain, Response paramResponse)
  {
    // Nothing is bound when the fragment is detached or when the banner or lesson list is null.
    // The old adapters stay in place.
    if ((fragment.getActivity() != null) && (fragment.isAdded()) && (paramMain != null)
        && (paramMain.getDatapic() != null) && (paramMain.getLessonlist() != null))
    {
      BannerPagerAdapter localBannerPagerAdapter = new BannerPagerAdapter(fragment, fragment.getActivity(), paramMain.getDatapic());
      fragment.bannerPager.setAdapter(localBannerPagerAdapter);
      // Each reload replaces the adapter and the listener.
      fragment.bannerPager.setOnPageChangeListener(new MainFragment$2$1(this));
      fragment.jigouList.setAdapter(new InstitutionGridAdapter(fragment, fragment.getActivity(), paramMain.getDatalessontype()));
      // The indicator is attached only after jigouList has its adapter.
      fragment.jigouListIndicator.setViewPager(fragment.jigouList);
      MainFragment$KeChengAdapterMain localKeChengAdapterMain = new MainFragment$KeChengAdapterMain(fragment, fragment.getActivity(), paramMain.getLessonlist());
      fragment.recyclerView.setAdapter(localKeChengAdapterMain);
    }
  }

  @Override
  public void failure(RetrofitError paramRetrofitError)
  {
    // A toast is shown only while the fragment is attached, so a late failure after leaving shows
    // nothing.
    if ((fragment.getActivity() != null) && (fragment.isAdded()))
    {
      Toast.makeText(fragment.getActivity(), R.string.error, Toast.LENGTH_SHORT).show();
    }
  }

  @Override
  public void success(Main paramMain, Response paramResponse)
  {
    handleMain(paramMain, paramResponse);
  }
}
