/*
 * Binds the broker search layout to fields for its keyword box, back button, title bar and three
 * inner LinearLayouts. inflate creates the view tree detached, adds it to the parent only when
 * asked, and passes it to bind. bind finds six ids in a fixed order and constructs the binding
 * only after all six are present. Otherwise, the first missing id is named in a
 * NullPointerException.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivitySearchBrokerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the resume bindings, so getRoot
   * returns a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchBrokerKeyword;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llListNothing;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSmartrefreshList;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivitySearchBrokerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchBrokerKeyword, @NonNull ImageView ivGoback,
      @NonNull LinearLayout llListNothing, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSmartrefreshList, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.etSearchBrokerKeyword = etSearchBrokerKeyword;
    this.ivGoback = ivGoback;
    this.llListNothing = llListNothing;
    this.llSearch = llSearch;
    this.llSmartrefreshList = llSmartrefreshList;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment inflates the layout standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent's type shape the root's layout params;
    // the addView below does the actual attaching.
    View root = inflater.inflate(R.layout.activity_search_broker, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBrokerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On any break, id names the missing view; for example, if ll_list_nothing is absent, the
    // lookups for ll_search, ll_smartrefresh_list and rl_title never run.
    missingId: {
      id = R.id.et_search_broker_keyword;
      EditText etSearchBrokerKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBrokerKeyword == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_list_nothing;
      LinearLayout llListNothing = ViewBindings.findChildViewById(rootView, id);
      if (llListNothing == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_smartrefresh_list;
      LinearLayout llSmartrefreshList = ViewBindings.findChildViewById(rootView, id);
      if (llSmartrefreshList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException after all six children were found.
      return new ActivitySearchBrokerBinding((LinearLayout) rootView, etSearchBrokerKeyword,
          ivGoback, llListNothing, llSearch, llSmartrefreshList, rlTitle);
    }
    // Converts the int id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
