/*
 * Binds the four text views of one list row to final fields, with the row's LinearLayout as the
 * root. Callers either inflate the row through one of the inflate overloads or pass an existing
 * tree to bind. In both cases bind performs every lookup and throws if any child is missing.
 * Fields are set once in the private constructor and never change afterward.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemEarningsUrgeMountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUrgeMount;

  @NonNull
  public final TextView tvUrgeMountEstimate;

  @NonNull
  public final TextView tvUrgeMountShareuser;

  @NonNull
  public final TextView tvUrgeMountTitle;

  /**
   * Private, so the only route to an instance is bind, which supplies four non-null TextViews.
   */
  private RecyclerItemEarningsUrgeMountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUrgeMount, @NonNull TextView tvUrgeMountEstimate,
      @NonNull TextView tvUrgeMountShareuser, @NonNull TextView tvUrgeMountTitle) {
    this.rootView = rootView;
    this.tvUrgeMount = tvUrgeMount;
    this.tvUrgeMountEstimate = tvUrgeMountEstimate;
    this.tvUrgeMountShareuser = tvUrgeMountShareuser;
    this.tvUrgeMountTitle = tvUrgeMountTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEarningsUrgeMountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEarningsUrgeMountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView below when
    // requested. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_earnings_urge_mount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEarningsUrgeMountBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Order of checks is tv_urge_mount, then estimate, shareuser and title; this order decides
    // which ID appears in the exception when several are missing.
    missingId: {
      id = R.id.tv_urge_mount;
      // The lookup searches beneath rootView and returns null for an absent ID, which triggers the
      // break below.
      TextView tvUrgeMount = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeMount == null) {
        break missingId;
      }

      id = R.id.tv_urge_mount_estimate;
      TextView tvUrgeMountEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeMountEstimate == null) {
        break missingId;
      }

      id = R.id.tv_urge_mount_shareuser;
      TextView tvUrgeMountShareuser = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeMountShareuser == null) {
        break missingId;
      }

      id = R.id.tv_urge_mount_title;
      TextView tvUrgeMountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeMountTitle == null) {
        break missingId;
      }

      // Builds the binding only after every lookup returned non-null; the root is cast to
      // LinearLayout and fails with ClassCastException for any other root type.
      return new RecyclerItemEarningsUrgeMountBinding((LinearLayout) rootView, tvUrgeMount,
          tvUrgeMountEstimate, tvUrgeMountShareuser, tvUrgeMountTitle);
    }
    // For example, if the first three lookups succeed and tv_urge_mount_title is absent, id equals
    // R.id.tv_urge_mount_title here and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
