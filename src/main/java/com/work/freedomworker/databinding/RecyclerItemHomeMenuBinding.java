/*
 * Binds the four child views of the recycler_item_home_menu layout to typed fields. inflate builds
 * the tree and hands its root to bind, and bind resolves each id beneath that root in a fixed
 * order. It then either constructs the object or throws on the first id it cannot find, so a
 * returned object never holds a null reference.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemHomeMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout, because bind casts the incoming view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRecruit;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvMenu;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private RecyclerItemHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ImageView ivRecruit, @NonNull LinearLayout llMenu, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.ivRecruit = ivRecruit;
    this.llMenu = llMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added to it in the next step,
    // and only when requested.
    View root = inflater.inflate(R.layout.recycler_item_home_menu, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the missing view; ivMenu is checked
    // first and tvMenu last.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_recruit;
      ImageView ivRecruit = ViewBindings.findChildViewById(rootView, id);
      if (ivRecruit == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new RecyclerItemHomeMenuBinding((LinearLayout) rootView, ivMenu, ivRecruit, llMenu,
          tvMenu);
    }
    // Reports the missing view by resource name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
