/*
 * Binds the fragment_task layout to typed view references. This includes a TabLayout, a ViewPager,
 * a NestedScrollView, a RecyclerView and a SmartRefreshLayout among twenty-six required children.
 * Both inflate overloads end in bind, which resolves each child by id in a fixed sequence. bind
 * hands all of them to the private constructor only when none is missing; otherwise it throws with
 * the resource name of the first gap. The root is cast to LinearLayout, so the layout must have
 * one at its top.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.work.freedomworker.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is guaranteed non-null, since bind never constructs an instance with
   * a missing child.
   */
  @NonNull
  public final ImageView btnWorkAttendance;

  @NonNull
  public final ImageView btnWorkingInstructionTxt;

  @NonNull
  public final ClassicsFooter classicsfooter;

  @NonNull
  public final EditText etTask;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivAlready;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivStay;

  @NonNull
  public final ImageView ivUnapprise;

  @NonNull
  public final LinearLayout llTaskFiltrate;

  @NonNull
  public final LinearLayout llTaskInfo;

  @NonNull
  public final LinearLayout llTaskTabList;

  @NonNull
  public final LinearLayout llTaskTabNothing;

  /**
   * nestscrollview and recyclerList are each found by id alone. bind checks that they exist
   * somewhere below the root, not how they are nested relative to each other.
   */
  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SmartRefreshLayout smartrefresh;

  @NonNull
  public final TabLayout tlTask;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvFiltrate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvTaskFiltrateCount;

  @NonNull
  public final TextView tvUnapprise;

  @NonNull
  public final ViewPager vpTask;

  /**
   * Reachable only from bind, so every argument has already passed a null check. Values are stored
   * without further validation.
   */
  private FragmentTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnWorkAttendance, @NonNull ImageView btnWorkingInstructionTxt,
      @NonNull ClassicsFooter classicsfooter, @NonNull EditText etTask, @NonNull ImageView ivAll,
      @NonNull ImageView ivAlready, @NonNull ImageView ivFinish, @NonNull ImageView ivStay,
      @NonNull ImageView ivUnapprise, @NonNull LinearLayout llTaskFiltrate,
      @NonNull LinearLayout llTaskInfo, @NonNull LinearLayout llTaskTabList,
      @NonNull LinearLayout llTaskTabNothing, @NonNull NestedScrollView nestscrollview,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout smartrefresh, @NonNull TabLayout tlTask, @NonNull TextView tvAll,
      @NonNull TextView tvAlready, @NonNull TextView tvFiltrate, @NonNull TextView tvFinish,
      @NonNull TextView tvStay, @NonNull TextView tvTaskFiltrateCount,
      @NonNull TextView tvUnapprise, @NonNull ViewPager vpTask) {
    this.rootView = rootView;
    this.btnWorkAttendance = btnWorkAttendance;
    this.btnWorkingInstructionTxt = btnWorkingInstructionTxt;
    this.classicsfooter = classicsfooter;
    this.etTask = etTask;
    this.ivAll = ivAll;
    this.ivAlready = ivAlready;
    this.ivFinish = ivFinish;
    this.ivStay = ivStay;
    this.ivUnapprise = ivUnapprise;
    this.llTaskFiltrate = llTaskFiltrate;
    this.llTaskInfo = llTaskInfo;
    this.llTaskTabList = llTaskTabList;
    this.llTaskTabNothing = llTaskTabNothing;
    this.nestscrollview = nestscrollview;
    this.recyclerList = recyclerList;
    this.rlTitle = rlTitle;
    this.smartrefresh = smartrefresh;
    this.tlTask = tlTask;
    this.tvAll = tvAll;
    this.tvAlready = tvAlready;
    this.tvFiltrate = tvFiltrate;
    this.tvFinish = tvFinish;
    this.tvStay = tvStay;
    this.tvTaskFiltrateCount = tvTaskFiltrateCount;
    this.tvUnapprise = tvUnapprise;
    this.vpTask = vpTask;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast made in bind, so no cast is needed
   * by callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot create LayoutParams for the root, so its layout width
    // and height attributes go unused until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, which would make it return the parent
    // instead of the layout root. The parent still supplies layout params suited to its type, and
    // the attach step below is done separately.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent makes this throw
      // NullPointerException before any lookup.
      parent.addView(root);
    }
    // Lookups happen after attaching, so a bind failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null check breaks out of this labeled block to the error code below. Falling out of the
    // block without the return is impossible, so the code after it runs only for a missing view.
    missingId: {
      // id is overwritten just before every lookup and left untouched on failure. That makes the
      // value after a break exactly the id that was not found. If et_task and vp_task were both
      // absent, et_task would be reported since it is checked earlier.
      id = R.id.btn_work_attendance;
      ImageView btnWorkAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkAttendance == null) {
        break missingId;
      }

      id = R.id.btn_working_instruction_txt;
      ImageView btnWorkingInstructionTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnWorkingInstructionTxt == null) {
        break missingId;
      }

      id = R.id.classicsfooter;
      ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsfooter == null) {
        break missingId;
      }

      id = R.id.et_task;
      EditText etTask = ViewBindings.findChildViewById(rootView, id);
      if (etTask == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_already;
      ImageView ivAlready = ViewBindings.findChildViewById(rootView, id);
      if (ivAlready == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_stay;
      ImageView ivStay = ViewBindings.findChildViewById(rootView, id);
      if (ivStay == null) {
        break missingId;
      }

      id = R.id.iv_unapprise;
      ImageView ivUnapprise = ViewBindings.findChildViewById(rootView, id);
      if (ivUnapprise == null) {
        break missingId;
      }

      id = R.id.ll_task_filtrate;
      LinearLayout llTaskFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (llTaskFiltrate == null) {
        break missingId;
      }

      id = R.id.ll_task_info;
      LinearLayout llTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskInfo == null) {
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
      SmartRefreshLayout smartrefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartrefresh == null) {
        break missingId;
      }

      id = R.id.tl_task;
      TabLayout tlTask = ViewBindings.findChildViewById(rootView, id);
      if (tlTask == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_already;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = R.id.tv_filtrate;
      TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltrate == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_task_filtrate_count;
      TextView tvTaskFiltrateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskFiltrateCount == null) {
        break missingId;
      }

      id = R.id.tv_unapprise;
      TextView tvUnapprise = ViewBindings.findChildViewById(rootView, id);
      if (tvUnapprise == null) {
        break missingId;
      }

      id = R.id.vp_task;
      ViewPager vpTask = ViewBindings.findChildViewById(rootView, id);
      if (vpTask == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameters one for one. Many share ImageView
      // or TextView, so a misordering would compile and silently swap views. The cast fails with
      // ClassCastException for a non-LinearLayout root.
      return new FragmentTaskBinding((LinearLayout) rootView, btnWorkAttendance,
          btnWorkingInstructionTxt, classicsfooter, etTask, ivAll, ivAlready, ivFinish, ivStay,
          ivUnapprise, llTaskFiltrate, llTaskInfo, llTaskTabList, llTaskTabNothing, nestscrollview,
          recyclerList, rlTitle, smartrefresh, tlTask, tvAll, tvAlready, tvFiltrate, tvFinish,
          tvStay, tvTaskFiltrateCount, tvUnapprise, vpTask);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    // This call throws Resources.NotFoundException instead if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time keeps the non-null promise of the fields, so later code never meets a
    // missing view on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
