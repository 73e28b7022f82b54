/*
 * Finds the chat screen's title-bar tips container, safety-tips text and close icon by id and
 * stores them in the activity's fields; unbind nulls the same three fields and throws if it is
 * called a second time.
 */
package com.work.freedomworker.activity.broker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class BrokerChatActivity_ViewBinding implements Unbinder {
  private BrokerChatActivity target;

  /**
   * Uses the window's decor view as the search root, so it works only after the activity has set
   * its content view.
   */
  public BrokerChatActivity_ViewBinding(BrokerChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BrokerChatActivity_ViewBinding(BrokerChatActivity target, View source) {
    this.target = target;

    target.rlTitleBarTips = Utils.findRequiredViewAsType(source, R.id.rl_title_bar_tips, "field 'rlTitleBarTips'", RelativeLayout.class);
    target.tvSafetytips = Utils.findRequiredViewAsType(source, R.id.tv_safetytips, "field 'tvSafetytips'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrokerChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleBarTips = null;
    target.tvSafetytips = null;
    target.ivClose = null;
  }
}
