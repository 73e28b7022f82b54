/*
 * ButterKnife view binding for CitySelectActivity: the constructor finds each required view by id
 * and assigns it to the matching activity field. unbind() clears those fields and detaches from
 * the activity; a second call throws. The activity calls ButterKnife.bind after setContentView, so
 * the views exist by the time they are looked up.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CitySelectActivity_ViewBinding implements Unbinder {
  private CitySelectActivity target;

  public CitySelectActivity_ViewBinding(CitySelectActivity target) {
    // Binds against the window's decor view, so the lookup covers the whole content layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CitySelectActivity_ViewBinding(CitySelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has the wrong type.
    target.mIndexableLayout = Utils.findRequiredViewAsType(source, R.id.ill_cities, "field 'mIndexableLayout'", IndexableLayout.class);
    target.mTvMycity = Utils.findRequiredViewAsType(source, R.id.tv_mycity, "field 'mTvMycity'", TextView.class);
    target.mLlMycity = Utils.findRequiredViewAsType(source, R.id.ll_mycity, "field 'mLlMycity'", LinearLayout.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.recyclerHotcity = Utils.findRequiredViewAsType(source, R.id.recycler_hotcity, "field 'recyclerHotcity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CitySelectActivity target = this.target;
    // target is cleared on the first unbind, so calling it twice is rejected here rather than
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndexableLayout = null;
    target.mTvMycity = null;
    target.mLlMycity = null;
    target.mIvBack = null;
    target.recyclerHotcity = null;
  }
}
