/*
 * Binds the recycler_item_agreement_rule row, a LinearLayout root with one TextView, tvAgreement.
 * inflate creates the view and passes its root to bind. bind fetches tvAgreement by ID and returns
 * the binding, or throws a NullPointerException naming the ID when the view is not in the tree.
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

public final class RecyclerItemAgreementRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreement;

  private RecyclerItemAgreementRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAgreementRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAgreementRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView below instead of through the inflater means the returned root is
    // always the item view itself, never the parent.
    View root = inflater.inflate(R.layout.recycler_item_agreement_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAgreementRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new RecyclerItemAgreementRuleBinding((LinearLayout) rootView, tvAgreement);
    }
    // With a single child there is only one ID that can reach this line, R.id.tv_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
