/*
 * Wraps the dialog_home_filtrate_select layout in an object holding typed references to its
 * LinearLayout root and eleven child views. Both inflate overloads turn the layout into a view
 * tree and hand its root to bind. bind looks up each child by id in a fixed order and builds the
 * object only once all of them are found. The constructor is private and called only from bind, so
 * every public field is set once and is never null; the first missing id instead ends bind with a
 * NullPointerException naming that id.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogHomeFiltrateSelectBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it is given to this type; getRoot
   * returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogFiltrateConfirm;

  @NonNull
  public final Button btnDialogFiltrateReset;

  @NonNull
  public final EditText etFiltrateAwardMax;

  @NonNull
  public final EditText etFiltrateAwardMin;

  @NonNull
  public final ImageView ivbtnDialogFiltrateGoback;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView recyclerDialogFiltrateClearingform;

  @NonNull
  public final RecyclerView recyclerDialogFiltrateJobnature;

  @NonNull
  public final RecyclerView recyclerDialogFiltrateWorkarea;

  @NonNull
  public final RecyclerView recyclerDialogFiltrateWorktime;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Stores the references without checks, because its only caller, bind, has already rejected
   * every null.
   */
  private DialogHomeFiltrateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogFiltrateConfirm, @NonNull Button btnDialogFiltrateReset,
      @NonNull EditText etFiltrateAwardMax, @NonNull EditText etFiltrateAwardMin,
      @NonNull ImageView ivbtnDialogFiltrateGoback, @NonNull LinearLayout llButton,
      @NonNull RecyclerView recyclerDialogFiltrateClearingform,
      @NonNull RecyclerView recyclerDialogFiltrateJobnature,
      @NonNull RecyclerView recyclerDialogFiltrateWorkarea,
      @NonNull RecyclerView recyclerDialogFiltrateWorktime, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.btnDialogFiltrateConfirm = btnDialogFiltrateConfirm;
    this.btnDialogFiltrateReset = btnDialogFiltrateReset;
    this.etFiltrateAwardMax = etFiltrateAwardMax;
    this.etFiltrateAwardMin = etFiltrateAwardMin;
    this.ivbtnDialogFiltrateGoback = ivbtnDialogFiltrateGoback;
    this.llButton = llButton;
    this.recyclerDialogFiltrateClearingform = recyclerDialogFiltrateClearingform;
    this.recyclerDialogFiltrateJobnature = recyclerDialogFiltrateJobnature;
    this.recyclerDialogFiltrateWorkarea = recyclerDialogFiltrateWorkarea;
    this.recyclerDialogFiltrateWorktime = recyclerDialogFiltrateWorktime;
    this.rlTitle = rlTitle;
  }

  /**
   * Returns the same root every time, and every field points into that root's tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to measure the layout's root layout_* attributes
   * against, so they are not applied.
   */
  @NonNull
  public static DialogHomeFiltrateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeFiltrateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root, but attach is
    // always false. Attaching is done below with addView because inflate returns the parent
    // instead of the new root when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_home_filtrate_select, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeFiltrateSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, for the error message below.
    int id;
    // Each step stores its id first, then breaks out on null. For example, if both buttons exist
    // but et_filtrate_award_max does not, the third lookup breaks with id equal to
    // R.id.et_filtrate_award_max, and the remaining eight lookups never run.
    missingId: {
      id = R.id.btn_dialog_filtrate_confirm;
      // findChildViewById searches rootView's descendants. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id raises
      // ClassCastException, not the missing-view error.
      Button btnDialogFiltrateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFiltrateConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dialog_filtrate_reset;
      Button btnDialogFiltrateReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogFiltrateReset == null) {
        break missingId;
      }

      id = R.id.et_filtrate_award_max;
      EditText etFiltrateAwardMax = ViewBindings.findChildViewById(rootView, id);
      if (etFiltrateAwardMax == null) {
        break missingId;
      }

      id = R.id.et_filtrate_award_min;
      EditText etFiltrateAwardMin = ViewBindings.findChildViewById(rootView, id);
      if (etFiltrateAwardMin == null) {
        break missingId;
      }

      id = R.id.ivbtn_dialog_filtrate_goback;
      ImageView ivbtnDialogFiltrateGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivbtnDialogFiltrateGoback == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_filtrate_clearingform;
      RecyclerView recyclerDialogFiltrateClearingform = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogFiltrateClearingform == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_filtrate_jobnature;
      RecyclerView recyclerDialogFiltrateJobnature = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogFiltrateJobnature == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_filtrate_workarea;
      RecyclerView recyclerDialogFiltrateWorkarea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogFiltrateWorkarea == null) {
        break missingId;
      }

      id = R.id.recycler_dialog_filtrate_worktime;
      RecyclerView recyclerDialogFiltrateWorktime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDialogFiltrateWorktime == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the given root to be a
      // LinearLayout; any other root type throws ClassCastException.
      return new DialogHomeFiltrateSelectBinding((LinearLayout) rootView,
          btnDialogFiltrateConfirm, btnDialogFiltrateReset, etFiltrateAwardMax, etFiltrateAwardMin,
          ivbtnDialogFiltrateGoback, llButton, recyclerDialogFiltrateClearingform,
          recyclerDialogFiltrateJobnature, recyclerDialogFiltrateWorkarea,
          recyclerDialogFiltrateWorktime, rlTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads like "...:id/rl_title" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise on bind's return
    // value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
