package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.work.freedomworker.R;

/**
 * Binds the dialog_worker_instruction_task_list layout. inflate builds a LinearLayout tree, and
 * bind resolves twelve required views by id. These include a SmartRefreshLayout with a
 * ClassicsFooter, a NestedScrollView, a RecyclerView, two LinearLayout sections and several image
 * and text views. Every one must exist, or bind throws before any binding is made. The final
 * fields then give direct access to each view for the binding's life.
 */
public final class DialogWorkerInstructionTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Type from the SmartRefreshLayout library. bind requires it to be present under the root like
   * the plain Android views.
   */
  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final ImageView ivAlready;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageView ivStay;

  /**
   * llTaskTabList and llTaskTabNothing are both required: bind fails if either is absent from the
   * layout.
   */
  @NonNull
  public final LinearLayout llTaskTabList;

  @NonNull
  public final LinearLayout llTaskTabNothing;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvStay;

  /**
   * The constructor is private, so the twelve view arguments have always passed bind's null
   * checks.
   */
  private DialogWorkerInstructionTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsfooter, @NonNull ImageView ivAlready,
      @NonNull ImageView ivDialogClose, @NonNull ImageView ivStay,
      @NonNull LinearLayout llTaskTabList, @NonNull LinearLayout llTaskTabNothing,
      @NonNull NestedScrollView nestscrollview, @NonNull RecyclerView recyclerList,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvAlready,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvStay) {
    this.rootView = rootView;
    this.classicsfooter = classicsfooter;
    this.ivAlready = ivAlready;
    this.ivDialogClose = ivDialogClose;
    this.ivStay = ivStay;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.nestscrollview = nestscrollview;
    this.recyclerList = recyclerList;
    this.smartrefresh = smartrefresh;
    this.tvAlready = tvAlready;
    this.tvDialogTitle = tvDialogTitle;
    this.tvStay = tvStay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkerInstructionTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes produce no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkerInstructionTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always passes false so root is the layout's own LinearLayout; when attachToParent is
    // true, the addView below does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_worker_instruction_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkerInstructionTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups run in the fields' alphabetical order and stop at the first null. If
    // nestscrollview is missing, the first six succeed, id stays at R.id.nestscrollview, and the
    // last five are never tried.
    missingId: {
      id = R.id.classicsfooter;
      // findChildViewById searches the whole tree below the root, so views nested inside other
      // containers are still found by id.
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.iv_already;
      ImageView ivAlready = ViewBindings.findChildViewById(rootView, id);
      if (ivAlready == null) {
        break missingId;
      }

      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_stay;
      ImageView ivStay = ViewBindings.findChildViewById(rootView, id);
      if (ivStay == null) {
        break missingId;
      }

      id = R.id.ll_task_tab_list;
      LinearLayout llTaskTabList = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTabList == null) {
        break missingId;
      }

      id = R.id.ll_task_tab_nothing;
      LinearLayout llTaskTabNothing = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTabNothing == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestscrollview == null) {
        break missingId;
      }

      // The declared type must match the view that carries this id in the layout, or the
      // assignment fails at runtime.
      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.smartrefresh;
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tv_already;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new DialogWorkerInstructionTaskListBinding((LinearLayout) rootView, classicsfooter,
          ivAlready, ivDialogClose, ivStay, llTaskTabList, llTaskTabNothing, nestscrollview,
          recyclerList, smartrefresh, tvAlready, tvDialogTitle, tvStay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so a layout missing several views shows one per run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
