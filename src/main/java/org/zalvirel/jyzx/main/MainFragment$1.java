package org.zalvirel.jyzx.main;

import org.zalvirel.jyzx.bean.CityInfo;
import org.zalvirel.jyzx.util.SharedPrefsUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Handles the city lookup started from a location fix.
 */
class MainFragment$1 implements Callback<CityInfo>
{
	final MainFragment fragment;

	MainFragment$1(MainFragment fragment)
	{
		this.fragment = fragment;
	}

	public void handleCityInfo(CityInfo cityInfo, Response response)
	{
		// A null response, missing data or a reply after the fragment was detached is ignored.
		// key_city then stays empty, so a later fix retries the lookup.
		if ((fragment.getActivity() != null) && (cityInfo != null) && (cityInfo.getData() != null))
		{
			CityInfo.DataEntity data = cityInfo.getData();
			SharedPrefsUtil.putString(fragment.getActivity(), "key_city", data.getName());
			SharedPrefsUtil.putInt(fragment.getActivity(), "key_city_id", data.getId());
			SharedPrefsUtil.putInt(fragment.getActivity(), "key_parent_id", data.getParentid());
			// This must run after the writes, because loadHomeData reads key_city_id.
			fragment.loadHomeData();
		}
	}

	@Override
	public void failure(RetrofitError error)
	{
	}

	@Override
	public void success(CityInfo cityInfo, Response response)
	{
		handleCityInfo(cityInfo, response);
	}
}
