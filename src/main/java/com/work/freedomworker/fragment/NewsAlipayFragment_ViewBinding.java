/*
 * Binds the WebView, title text and progress bar of NewsAlipayFragment from its root view by id.
 * It throws if any id is missing or is of another type. unbind nulls those three fields and throws
 * if it runs a second time.
 */
package com.work.freedomworker.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class NewsAlipayFragment_ViewBinding implements Unbinder {
  private NewsAlipayFragment target;

  public NewsAlipayFragment_ViewBinding(NewsAlipayFragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsAlipayFragment target = this.target;
    // Because a second unbind throws, the owner must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvTitle = null;
    target.progressBar = null;
  }
}
