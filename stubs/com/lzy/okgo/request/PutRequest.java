// Replacement for OkGo's PutRequest (com.lzy.okgo.request): an HTTP PUT with a form, multipart or given body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {

    public PutRequest(String url) {
        super(url, "PUT");
    }
}
