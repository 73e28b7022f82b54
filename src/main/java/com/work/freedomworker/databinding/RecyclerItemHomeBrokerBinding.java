/*
 * Gives typed access to the views of the recycler_item_home_broker layout, so callers read fields
 * instead of repeating id lookups. Every instance comes from bind. The inflate overloads build the
 * view tree and pass its root to bind, and a caller holding an already inflated root can call bind
 * directly. bind either returns an object with all nine child references filled or throws, so no
 * public field is ever null once a caller has the object.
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

public final class RecyclerItemHomeBrokerBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout there; a root of any other
   * type fails with a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrokerHeadportrait;

  @NonNull
  public final ImageView ivBrokerLevel;

  /**
   * The id lookup in bind assigns whatever view carries ll_broker_distance to this LinearLayout
   * type, so a different widget under that id fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout llBrokerDistance;

  @NonNull
  public final TextView tvBrokerApplyCount;

  @NonNull
  public final TextView tvBrokerDistance;

  @NonNull
  public final TextView tvBrokerEvalute;

  @NonNull
  public final TextView tvBrokerName;

  @NonNull
  public final TextView tvBrokerOfficalCount;

  @NonNull
  public final TextView tvBrokerShareCount;

  /**
   * Private, so the only path to an instance runs through bind, which has already checked every
   * argument for null.
   */
  private RecyclerItemHomeBrokerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrokerHeadportrait, @NonNull ImageView ivBrokerLevel,
      @NonNull LinearLayout llBrokerDistance, @NonNull TextView tvBrokerApplyCount,
      @NonNull TextView tvBrokerDistance, @NonNull TextView tvBrokerEvalute,
      @NonNull TextView tvBrokerName, @NonNull TextView tvBrokerOfficalCount,
      @NonNull TextView tvBrokerShareCount) {
    this.rootView = rootView;
    this.ivBrokerHeadportrait = ivBrokerHeadportrait;
    this.ivBrokerLevel = ivBrokerLevel;
    this.llBrokerDistance = llBrokerDistance;
    this.tvBrokerApplyCount = tvBrokerApplyCount;
    this.tvBrokerDistance = tvBrokerDistance;
    this.tvBrokerEvalute = tvBrokerEvalute;
    this.tvBrokerName = tvBrokerName;
    this.tvBrokerOfficalCount = tvBrokerOfficalCount;
    this.tvBrokerShareCount = tvBrokerShareCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to the parent's
    // type without adding the view. Attaching happens separately below, so bind always receives
    // the layout's own root rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.recycler_item_home_broker, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers asking to attach must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeBrokerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. Breaking out of this labelled block therefore
    // leaves id holding the first view that was not found, and the order of the steps decides
    // which one is reported when several are absent.
    missingId: {
      id = R.id.iv_broker_headportrait;
      ImageView ivBrokerHeadportrait = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerHeadportrait == null) {
        break missingId;
      }

      id = R.id.iv_broker_level;
      ImageView ivBrokerLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerLevel == null) {
        break missingId;
      }

      id = R.id.ll_broker_distance;
      LinearLayout llBrokerDistance = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerDistance == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_count;
      TextView tvBrokerApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_broker_distance;
      TextView tvBrokerDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerDistance == null) {
        break missingId;
      }

      id = R.id.tv_broker_evalute;
      TextView tvBrokerEvalute = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerEvalute == null) {
        break missingId;
      }

      id = R.id.tv_broker_name;
      TextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      id = R.id.tv_broker_offical_count;
      TextView tvBrokerOfficalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerOfficalCount == null) {
        break missingId;
      }

      id = R.id.tv_broker_share_count;
      TextView tvBrokerShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerShareCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new RecyclerItemHomeBrokerBinding((LinearLayout) rootView, ivBrokerHeadportrait,
          ivBrokerLevel, llBrokerDistance, tvBrokerApplyCount, tvBrokerDistance, tvBrokerEvalute,
          tvBrokerName, tvBrokerOfficalCount, tvBrokerShareCount);
    }
    // Turns the numeric id into its full resource name for the message; a layout lacking
    // tv_broker_name produces a message ending in id/tv_broker_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
