/*
 * Binds five views of a MapViewActivity, the map view among them, into its fields and clears them
 * again. The constructor finds each id under the given root and casts it to the field's type.
 * unbind nulls the stored target first and then every bound field, so a second call throws.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.work.freedomworker.R;

public class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  /**
   * Uses the window decor view as the root, so the activity's content view must already be set.
   */
  public MapViewActivity_ViewBinding(MapViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapViewActivity_ViewBinding(MapViewActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, with the quoted field name in the
    // message.
    target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
    target.mTmapview = Utils.findRequiredViewAsType(source, R.id.tmapview, "field 'mTmapview'", TextureMapView.class);
    target.tvMapviewArea = Utils.findRequiredViewAsType(source, R.id.tv_mapview_area, "field 'tvMapviewArea'", TextView.class);
    target.tvMapviewAddress = Utils.findRequiredViewAsType(source, R.id.tv_mapview_address, "field 'tvMapviewAddress'", TextView.class);
    target.ivMapviewGuide = Utils.findRequiredViewAsType(source, R.id.iv_mapview_guide, "field 'ivMapviewGuide'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapViewActivity target = this.target;
    // Guards against a second unbind once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoback = null;
    target.mTmapview = null;
    target.tvMapviewArea = null;
    target.tvMapviewAddress = null;
    target.ivMapviewGuide = null;
  }
}
