/*
 * Stand-in for xUtils 2's HttpRequest (xUtils 2 is not served by any registry). The app only
 * names its HttpMethod; HttpUtils sends that method's name as the request method.
 */
package com.lidroid.xutils.http.client;

public final class HttpRequest {
    private HttpRequest() {
    }

    public enum HttpMethod {
        POST
    }
}
