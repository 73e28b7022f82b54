/*
 * Binds the activity_working_instruction layout: a RelativeLayout root with a title bar, a
 * SmartRefreshLayout, a NestedScrollView, a RecyclerView, and a bottom input row of an EditText
 * and an ImageView. Creation goes through inflate, which hands the new tree to bind, or straight
 * through bind on an existing tree. bind resolves all eight children by id before constructing, so
 * no field is null on a returned instance. Besides these references and the root, the class keeps
 * no state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.work.freedomworker.R;

public final class ActivityWorkingInstructionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llBottomInput;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  /**
   * ivGoback and ivSend share a type, so swapping them in the call from bind compiles but wires
   * the wrong views.
   */
  private ActivityWorkingInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivGoback, @NonNull ImageView ivSend,
      @NonNull LinearLayout llBottomInput, @NonNull NestedScrollView nestscrollview,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartrefresh) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivGoback = ivGoback;
    this.ivSend = ivSend;
    this.llBottomInput = llBottomInput;
    this.nestscrollview = nestscrollview;
    this.recyclerList = recyclerList;
    this.rlTitle = rlTitle;
    this.smartrefresh = smartrefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkingInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkingInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view; parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_working_instruction, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkingInstructionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.et_input;
      // Typed by assignment: a view under et_input that is not an EditText throws
      // ClassCastException rather than reaching the null check.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.ll_bottom_input;
      LinearLayout llBottomInput = ViewBindings.findChildViewById(rootView, id);
      if (llBottomInput == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      // This is the last lookup, so if it alone fails every other view was found and the message
      // names smartrefresh.
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; another root type throws ClassCastException.
      return new ActivityWorkingInstructionBinding((RelativeLayout) rootView, etInput, ivGoback,
          ivSend, llBottomInput, nestscrollview, recyclerList, rlTitle, smartrefresh);
    }
    // Reached only by break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
