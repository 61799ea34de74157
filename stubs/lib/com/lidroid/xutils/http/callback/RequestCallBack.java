/*
 * Stand-in for xUtils 2's RequestCallBack (xUtils 2 is not served by any registry). HttpUtils
 * calls every method on the main thread: onStart before the request goes out, onLoading as the
 * body is written (isUploading true), then exactly one of onSuccess or onFailure.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {
    public RequestCallBack() {
    }

    public void onStart() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
    }

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);
}
