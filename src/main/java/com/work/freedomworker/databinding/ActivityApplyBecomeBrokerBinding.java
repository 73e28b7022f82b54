/*
 * Gives the broker-application screen typed access to twenty-five child views of its layout, built
 * once from an inflated or existing view tree. Creation runs through inflate, which builds the
 * tree from R.layout.activity_apply_become_broker, and then through bind. bind looks each required
 * id up in a fixed order and passes the found views to the private constructor. Any absent id
 * aborts with a NullPointerException naming it. The binding holds only final references, so it is
 * tied to the one tree it was built from, and a new tree needs a new bind call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ActivityApplyBecomeBrokerBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot, so it stays the LinearLayout that bind
   * cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned exactly once, from bind's lookups. None is null in a
   * binding that was returned, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final EditText etBrokerApplyExplain;

  @NonNull
  public final ImageView ivBrokerApplyOne;

  @NonNull
  public final ImageView ivBrokerApplyRecommendArrow;

  @NonNull
  public final ImageView ivBrokerApplyThree;

  @NonNull
  public final ImageView ivBrokerApplyTwo;

  @NonNull
  public final ImageView ivBrokerApplyTwoArrow;

  @NonNull
  public final ImageView ivGoback;

  @NonNull
  public final LinearLayout llBrokerApplyFailed;

  @NonNull
  public final LinearLayout llBrokerApplyRecommend;

  @NonNull
  public final LinearLayout llBrokerApplySuccess;

  @NonNull
  public final RecyclerView recyclerBrokerApplyProvepic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBrokerApplyAgain;

  @NonNull
  public final TextView tvBrokerApplyCommit;

  @NonNull
  public final TextView tvBrokerApplyExplainCount;

  @NonNull
  public final TextView tvBrokerApplyFailedReason;

  @NonNull
  public final TextView tvBrokerApplyProvepicCount;

  @NonNull
  public final TextView tvBrokerApplyRecommend;

  @NonNull
  public final TextView tvBrokerApplyThree;

  @NonNull
  public final TextView tvBrokerApplyTwo;

  @NonNull
  public final TextView tvBrokerIdcard;

  @NonNull
  public final TextView tvBrokerName;

  @NonNull
  public final TextView tvBrokerPhone;

  @NonNull
  public final TextView tvBrokerSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * was found; the constructor just stores the references without checking them.
   */
  private ActivityApplyBecomeBrokerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBrokerApplyExplain, @NonNull ImageView ivBrokerApplyOne,
      @NonNull ImageView ivBrokerApplyRecommendArrow, @NonNull ImageView ivBrokerApplyThree,
      @NonNull ImageView ivBrokerApplyTwo, @NonNull ImageView ivBrokerApplyTwoArrow,
      @NonNull ImageView ivGoback, @NonNull LinearLayout llBrokerApplyFailed,
      @NonNull LinearLayout llBrokerApplyRecommend, @NonNull LinearLayout llBrokerApplySuccess,
      @NonNull RecyclerView recyclerBrokerApplyProvepic, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBrokerApplyAgain, @NonNull TextView tvBrokerApplyCommit,
      @NonNull TextView tvBrokerApplyExplainCount, @NonNull TextView tvBrokerApplyFailedReason,
      @NonNull TextView tvBrokerApplyProvepicCount, @NonNull TextView tvBrokerApplyRecommend,
      @NonNull TextView tvBrokerApplyThree, @NonNull TextView tvBrokerApplyTwo,
      @NonNull TextView tvBrokerIdcard, @NonNull TextView tvBrokerName,
      @NonNull TextView tvBrokerPhone, @NonNull TextView tvBrokerSex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etBrokerApplyExplain = etBrokerApplyExplain;
    this.ivBrokerApplyOne = ivBrokerApplyOne;
    this.ivBrokerApplyRecommendArrow = ivBrokerApplyRecommendArrow;
    this.ivBrokerApplyThree = ivBrokerApplyThree;
    this.ivBrokerApplyTwo = ivBrokerApplyTwo;
    this.ivBrokerApplyTwoArrow = ivBrokerApplyTwoArrow;
    this.ivGoback = ivGoback;
    this.llBrokerApplyFailed = llBrokerApplyFailed;
    this.llBrokerApplyRecommend = llBrokerApplyRecommend;
    this.llBrokerApplySuccess = llBrokerApplySuccess;
    this.recyclerBrokerApplyProvepic = recyclerBrokerApplyProvepic;
    this.rlTitle = rlTitle;
    this.tvBrokerApplyAgain = tvBrokerApplyAgain;
    this.tvBrokerApplyCommit = tvBrokerApplyCommit;
    this.tvBrokerApplyExplainCount = tvBrokerApplyExplainCount;
    this.tvBrokerApplyFailedReason = tvBrokerApplyFailedReason;
    this.tvBrokerApplyProvepicCount = tvBrokerApplyProvepicCount;
    this.tvBrokerApplyRecommend = tvBrokerApplyRecommend;
    this.tvBrokerApplyThree = tvBrokerApplyThree;
    this.tvBrokerApplyTwo = tvBrokerApplyTwo;
    this.tvBrokerIdcard = tvBrokerIdcard;
    this.tvBrokerName = tvBrokerName;
    this.tvBrokerPhone = tvBrokerPhone;
    this.tvBrokerSex = tvBrokerSex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call: the view passed to bind, or the tree that
    // inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityApplyBecomeBrokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the result has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBecomeBrokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root even when a
    // parent is given. The parent is used only to generate layout params for that root.
    View root = inflater.inflate(R.layout.activity_apply_become_broker, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the view goes to
    // the end of parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBecomeBrokerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Lookups run in the order listed, so only the first absent view is reported. For example, if
    // tv_broker_sex and tv_title were both missing, the twenty-three earlier lookups succeed and
    // id is left at R.id.tv_broker_sex when the break happens. tv_title is never checked.
    missingId: {
      id = R.id.et_broker_apply_explain;
      // ViewBindings.findChildViewById searches beneath rootView and returns null rather than
      // throwing, which is what lets each step test for null and break. If a view with the id
      // exists but has another type, the assignment throws ClassCastException instead of taking
      // the missing-id path.
      EditText etBrokerApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (etBrokerApplyExplain == null) {
        break missingId;
      }

      id = R.id.iv_broker_apply_one;
      ImageView ivBrokerApplyOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerApplyOne == null) {
        break missingId;
      }

      id = R.id.iv_broker_apply_recommend_arrow;
      ImageView ivBrokerApplyRecommendArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerApplyRecommendArrow == null) {
        break missingId;
      }

      id = R.id.iv_broker_apply_three;
      ImageView ivBrokerApplyThree = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerApplyThree == null) {
        break missingId;
      }

      id = R.id.iv_broker_apply_two;
      ImageView ivBrokerApplyTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerApplyTwo == null) {
        break missingId;
      }

      id = R.id.iv_broker_apply_two_arrow;
      ImageView ivBrokerApplyTwoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokerApplyTwoArrow == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.ll_broker_apply_failed;
      LinearLayout llBrokerApplyFailed = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerApplyFailed == null) {
        break missingId;
      }

      id = R.id.ll_broker_apply_recommend;
      LinearLayout llBrokerApplyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerApplyRecommend == null) {
        break missingId;
      }

      id = R.id.ll_broker_apply_success;
      LinearLayout llBrokerApplySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerApplySuccess == null) {
        break missingId;
      }

      id = R.id.recycler_broker_apply_provepic;
      RecyclerView recyclerBrokerApplyProvepic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBrokerApplyProvepic == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_again;
      TextView tvBrokerApplyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyAgain == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_commit;
      TextView tvBrokerApplyCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyCommit == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_explain_count;
      TextView tvBrokerApplyExplainCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyExplainCount == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_failed_reason;
      TextView tvBrokerApplyFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_provepic_count;
      TextView tvBrokerApplyProvepicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyProvepicCount == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_recommend;
      TextView tvBrokerApplyRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyRecommend == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_three;
      TextView tvBrokerApplyThree = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyThree == null) {
        break missingId;
      }

      id = R.id.tv_broker_apply_two;
      TextView tvBrokerApplyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerApplyTwo == null) {
        break missingId;
      }

      id = R.id.tv_broker_idcard;
      TextView tvBrokerIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerIdcard == null) {
        break missingId;
      }

      id = R.id.tv_broker_name;
      TextView tvBrokerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerName == null) {
        break missingId;
      }

      id = R.id.tv_broker_phone;
      TextView tvBrokerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerPhone == null) {
        break missingId;
      }

      id = R.id.tv_broker_sex;
      TextView tvBrokerSex = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many of them share the
      // type TextView, so swapping two would still compile and would silently bind the wrong views
      // to fields.
      return new ActivityApplyBecomeBrokerBinding((LinearLayout) rootView, etBrokerApplyExplain,
          ivBrokerApplyOne, ivBrokerApplyRecommendArrow, ivBrokerApplyThree, ivBrokerApplyTwo,
          ivBrokerApplyTwoArrow, ivGoback, llBrokerApplyFailed, llBrokerApplyRecommend,
          llBrokerApplySuccess, recyclerBrokerApplyProvepic, rlTitle, tvBrokerApplyAgain,
          tvBrokerApplyCommit, tvBrokerApplyExplainCount, tvBrokerApplyFailedReason,
          tvBrokerApplyProvepicCount, tvBrokerApplyRecommend, tvBrokerApplyThree, tvBrokerApplyTwo,
          tvBrokerIdcard, tvBrokerName, tvBrokerPhone, tvBrokerSex, tvTitle);
    }
    // Only reached through a break, so id holds the first absent view. getResourceName turns it
    // into a package:type/entry string, so a missing tv_title ends the message with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so bind and both inflate overloads need no throws clause; a layout
    // lacking any of these ids stops creation of the binding entirely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
