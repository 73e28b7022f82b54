// Replacement for OkGo's Request (com.lzy.okgo.request.base): url, headers, params and tag of one call, sent by execute through OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * T is the body type the callback gets, R the concrete request type the builder methods return.
 */
public abstract class Request<T, R extends Request> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected Object tag;

    /**
     * Unlike OkGo, whose request starts with an Accept-Language and a User-Agent header and with
     * the common headers and params set on OkGo, a request here starts with no headers and no
     * params.
     */
    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders httpHeaders) {
        if (httpHeaders != null) {
            for (Map.Entry<String, String> e : httpHeaders.getHeadersMap().entrySet()) {
                headers(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    /** A later value for the same key replaces the earlier one. */
    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = new ArrayList<>();
            values.add(value);
            urlParams.put(key, values);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    /** The OkHttp request this call sends; url is the address with its query, if any. */
    protected abstract okhttp3.Request buildRequest(HttpUrl url) throws IOException;

    protected okhttp3.Request.Builder newBuilder(HttpUrl httpUrl) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(httpUrl).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    /**
     * Sends the request asynchronously. The callback's steps run on the main thread: onStart, then onSuccess
     * with the converted body, or onError with the HTTP code (404 and 5xx answers) or -1 (no answer), then onFinish.
     */
    public void execute(final Callback<T> callback) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
                okhttp3.Request request;
                try {
                    HttpUrl httpUrl = HttpUrl.get(url);
                    request = buildRequest(httpUrl);
                } catch (Exception e) {
                    callback.onError(Response.<T>error(-1, e));
                    callback.onFinish();
                    return;
                }
                OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        deliverError(callback, -1, e);
                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) {
                        final int code = response.code();
                        try {
                            if (code == 404 || code >= 500) {
                                deliverError(callback, code, new IOException("HTTP " + code));
                                return;
                            }
                            final T body;
                            try {
                                body = callback.convertResponse(response);
                            } catch (Throwable t) {
                                deliverError(callback, code, t);
                                return;
                            }
                            MAIN.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onSuccess(Response.success(body, code));
                                    callback.onFinish();
                                }
                            });
                        } finally {
                            response.close();
                        }
                    }
                });
            }
        });
    }

    private void deliverError(final Callback<T> callback, final int code, final Throwable t) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(Response.<T>error(code, t));
                callback.onFinish();
            }
        });
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }
}
