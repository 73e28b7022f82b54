// Replacement for OkGo's PostRequest (com.lzy.okgo.request): an HTTP POST with a form, multipart or given body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url, "POST");
    }
}
