package org.zalvirel.jyzx.api;

import retrofit.RestAdapter;

public class ServiceFactory {
	/**
	 * Each call builds a new adapter and proxy; reuse the returned service.
	 */
	public static ApiService createService() {
		RestAdapter restAdapter = new RestAdapter.Builder()
				.setEndpoint("https://www.learning-portal.example")
				// request logging stays off: bodies and queries carry passwords
				.setLogLevel(RestAdapter.LogLevel.NONE).build();
		return restAdapter.create(ApiService.class);
	}
}
