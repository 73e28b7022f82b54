/*
 * Binds the fragment's web view, title text and progress bar to its fields by resource id and
 * clears them again in unbind. A lookup throws if an id is missing or has another type. unbind
 * works only once, because it nulls target first and a second call finds it null and throws.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerNewsAlipayFragment_ViewBinding implements Unbinder {
    private BrokerNewsAlipayFragment target;

    public BrokerNewsAlipayFragment_ViewBinding(BrokerNewsAlipayFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        BrokerNewsAlipayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.tvTitle = null;
        target.progressBar = null;
    }
}
