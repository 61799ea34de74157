package org.zalvirel.jyzx.api;

import retrofit.RestAdapter;

public class ServiceFactory {
	/**
	 * The server address: the system property jyzx.server when it is set, else the given default.
	 */
	public static String server(String defaultAddress) {
		return System.getProperty("jyzx.server", defaultAddress);
	}

	/**
	 * Each call builds a new adapter and proxy; reuse the returned service.
	 */
	public static ApiService createService() {
		RestAdapter restAdapter = new RestAdapter.Builder()
				.setEndpoint(server("https://www.learning-portal.example"))
				// request logging stays off: bodies and queries carry passwords
				.setLogLevel(RestAdapter.LogLevel.NONE).build();
		return restAdapter.create(ApiService.class);
	}
}
