/*
 * Connects TalentCodeTagListActivity's back button, tag list, count label and commit button to its
 * fields by resource id, starting from the window's decor view unless another root view is given.
 * Each lookup is required, so a missing id or a wrong view type fails at binding time. unbind
 * nulls those fields and the target reference.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class TalentCodeTagListActivity_ViewBinding implements Unbinder {
  private TalentCodeTagListActivity target;

  @UiThread
  public TalentCodeTagListActivity_ViewBinding(TalentCodeTagListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentCodeTagListActivity_ViewBinding(TalentCodeTagListActivity target, View source) {
    this.target = target;

    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.recyclerTalentTag = Utils.findRequiredViewAsType(source, R.id.recycler_talent_tag, "field 'recyclerTalentTag'", RecyclerView.class);
    target.tvTagCount = Utils.findRequiredViewAsType(source, R.id.tv_tag_count, "field 'tvTagCount'", TextView.class);
    target.tvTalentCommit = Utils.findRequiredViewAsType(source, R.id.tv_talent_commit, "field 'tvTalentCommit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentCodeTagListActivity target = this.target;
    // Because target is cleared right after this check, a second call to unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.recyclerTalentTag = null;
    target.tvTagCount = null;
    target.tvTalentCommit = null;
  }
}
