// Replacement for OkGo's DeleteRequest (com.lzy.okgo.request): an HTTP DELETE with a form, multipart or given body.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class DeleteRequest<T> extends BodyRequest<T, DeleteRequest<T>> {

    public DeleteRequest(String url) {
        super(url, "DELETE");
    }
}
