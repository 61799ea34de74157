/*
 * Stand-in for xUtils 2's HttpUtils (xUtils 2 is not served by any registry). send() does a real
 * multipart/form-data request through OkHttp 2 on a background thread (one shared pool of daemon
 * threads) and reports on the main thread: onStart before the request goes out, onLoading while
 * the body is written (first with 0, last with the whole body, isUploading true), then
 * onSuccess with the response body as `result` for a 2xx status, or onFailure for an I/O error
 * (exception code 0) or any other status (exception code = the status). Callers use
 * RequestCallBack<String>; `result` is always the body text.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "xutils-stand-in-http");
        thread.setDaemon(true);
        return thread;
    });
    /** Progress is reported at most once per this many bytes, plus at the start and the end. */
    private static final long PROGRESS_STEP = 32 * 1024;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpUtils() {
        client.setConnectTimeout(15, TimeUnit.SECONDS);
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.setWriteTimeout(60, TimeUnit.SECONDS);
    }

    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        if (method == null || url == null) {
            throw new IllegalArgumentException("method and url are required");
        }
        onMain(() -> {
            if (callBack != null) {
                callBack.onStart();
            }
            EXECUTOR.execute(() -> execute(method, url, params, callBack));
        });
    }

    private <T> void execute(HttpRequest.HttpMethod method, String url, RequestParams params,
                             final RequestCallBack<T> callBack) {
        try {
            RequestBody body = (params == null ? new RequestParams() : params).toMultipartBody();
            Request request = new Request.Builder()
                    .url(url)
                    .method(method.name(), new ProgressBody(body, callBack))
                    .build();
            Response response = client.newCall(request).execute();
            final String text = response.body().string();
            if (response.isSuccessful()) {
                @SuppressWarnings("unchecked")
                final ResponseInfo<T> info = new ResponseInfo<>((T) text);
                onMain(() -> {
                    if (callBack != null) {
                        callBack.onSuccess(info);
                    }
                });
            } else {
                final String message = response.code() + " " + response.message();
                fail(callBack, new HttpException(response.code(), message), message);
            }
        } catch (IOException | RuntimeException e) {
            String message = e.getMessage() != null ? e.getMessage() : e.toString();
            fail(callBack, new HttpException(message, e), message);
        }
    }

    private void fail(final RequestCallBack<?> callBack, final HttpException error, final String message) {
        onMain(() -> {
            if (callBack != null) {
                callBack.onFailure(error, message);
            }
        });
    }

    private void onMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    /** Wraps a body to count the bytes written and report them through onLoading. */
    private final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final RequestCallBack<?> callBack;

        ProgressBody(RequestBody delegate, RequestCallBack<?> callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            report(total, 0);
            CountingSink counting = new CountingSink(sink, total);
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
            if (counting.reported != counting.written || counting.written == 0) {
                report(total < 0 ? counting.written : total, counting.written);
            }
        }

        private void report(final long total, final long current) {
            if (callBack != null) {
                mainHandler.post(() -> callBack.onLoading(total, current, true));
            }
        }

        private final class CountingSink extends ForwardingSink {
            private final long total;
            long written;
            long reported;

            CountingSink(BufferedSink sink, long total) {
                super(sink);
                this.total = total;
            }

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                if (written - reported >= PROGRESS_STEP || written == total) {
                    reported = written;
                    report(total < 0 ? -1 : total, written);
                }
            }
        }
    }
}
