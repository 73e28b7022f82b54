/*
 * Binds the view_luck_draw_nine resource: eight PrizeItemView cells, a RelativeLayout and a
 * TextView under a LinearLayout root. inflate builds the tree and passes the root to bind, which
 * looks up all ten children in declaration order and builds the binding only when every one is
 * present. The first missing child stops the search and raises a NullPointerException carrying
 * that child's resource name, so a returned binding always has all ten fields set.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;
import com.work.freedomworker.view.PrizeItemView;

public final class ViewLuckDrawNineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * item1 to item8 hold the eight prize cells in ID order; the numbering follows the layout's IDs,
   * not any on-screen position this class knows about.
   */
  @NonNull
  public final PrizeItemView item1;

  @NonNull
  public final PrizeItemView item2;

  @NonNull
  public final PrizeItemView item3;

  @NonNull
  public final PrizeItemView item4;

  @NonNull
  public final PrizeItemView item5;

  @NonNull
  public final PrizeItemView item6;

  @NonNull
  public final PrizeItemView item7;

  @NonNull
  public final PrizeItemView item8;

  /**
   * rlTodraw and tvConsume are found after the eight items, so when an item and one of these are
   * both missing, the error names the item.
   */
  @NonNull
  public final RelativeLayout rlTodraw;

  @NonNull
  public final TextView tvConsume;

  private ViewLuckDrawNineBinding(@NonNull LinearLayout rootView, @NonNull PrizeItemView item1,
      @NonNull PrizeItemView item2, @NonNull PrizeItemView item3, @NonNull PrizeItemView item4,
      @NonNull PrizeItemView item5, @NonNull PrizeItemView item6, @NonNull PrizeItemView item7,
      @NonNull PrizeItemView item8, @NonNull RelativeLayout rlTodraw,
      @NonNull TextView tvConsume) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.rlTodraw = rlTodraw;
    this.tvConsume = tvConsume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckDrawNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckDrawNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind sees the layout root; attachToParent true requires
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_luck_draw_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckDrawNineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup and read after the block, which is what lets the
    // exception report exactly which child was missing.
    missingId: {
      id = R.id.item1;
      PrizeItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      PrizeItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      PrizeItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      PrizeItemView item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      PrizeItemView item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      PrizeItemView item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      PrizeItemView item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      PrizeItemView item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.rl_todraw;
      RelativeLayout rlTodraw = ViewBindings.findChildViewById(rootView, id);
      if (rlTodraw == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout or it throws ClassCastException.
      return new ViewLuckDrawNineBinding((LinearLayout) rootView, item1, item2, item3, item4, item5,
          item6, item7, item8, rlTodraw, tvConsume);
    }
    // getResourceName turns the numeric ID back into its resource name, so the message shows the
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
