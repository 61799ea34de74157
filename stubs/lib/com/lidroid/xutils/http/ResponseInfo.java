/*
 * Stand-in for xUtils 2's ResponseInfo (xUtils 2 is not served by any registry): a successful
 * response; `result` is the response body.
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    public final T result;

    /** Plumbing for HttpUtils (not called by the app). */
    public ResponseInfo(T result) {
        this.result = result;
    }
}
