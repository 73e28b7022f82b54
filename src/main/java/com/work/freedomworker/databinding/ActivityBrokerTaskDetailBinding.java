/*
 * Holds typed references to every view with an id in the activity_broker_task_detail layout, so
 * callers reach them as fields instead of looking each one up. Control enters through one of the
 * two inflate methods or directly through bind. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up each child id in a fixed order. If every
 * lookup succeeds, bind passes the views to the private constructor, which stores them in final
 * fields; if any is absent, bind throws with the name of the first missing id, and getRoot later
 * returns the same root that bind received.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.work.freedomworker.R;
import com.work.freedomworker.view.CustomrogressBar;
import com.work.freedomworker.view.RoundImageView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and
 * assigned once there, so a binding never changes which views it points to and never holds a null
 * view reference.
 */
public final class ActivityBrokerTaskDetailBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and exposed through getRoot. bind enforces the
     * RelativeLayout type by casting the view it receives, and that cast runs only after all child
     * lookups succeed, so a root of any other type fails with a ClassCastException at the very
     * end.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by its own id rather than reached through smartrefresh, so this and smartrefresh
     * are independent references to whatever views carry those two ids.
     */
    @NonNull
    public final ClassicsFooter classicsfooter;

    @NonNull
    public final ImageView ivApplyInfo;

    @NonNull
    public final ImageView ivDataNothing;

    @NonNull
    public final ImageView ivGoback;

    @NonNull
    public final ImageView ivTaskDetailAccpetShareicon;

    /**
     * Declared with the app's RoundImageView type rather than ImageView. bind assigns whatever
     * view carries iv_task_detail_businesshead to this type, so the layout must declare that class
     * or a subclass at that id, or the assignment throws ClassCastException.
     */
    @NonNull
    public final RoundImageView ivTaskDetailBusinesshead;

    @NonNull
    public final ImageView ivTaskInfo;

    @NonNull
    public final LinearLayout llApplyInfo;

    @NonNull
    public final LinearLayout llAward;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDataNothing;

    /**
     * Unlike the other ll fields, this one is typed RelativeLayout, matching the local it is read
     * into in bind; code that assigns it to a LinearLayout variable will not compile.
     */
    @NonNull
    public final RelativeLayout llInfo;

    @NonNull
    public final LinearLayout llPredictBonus;

    @NonNull
    public final LinearLayout llTaskDetailAccpet;

    @NonNull
    public final LinearLayout llTaskDetailAuthentication;

    @NonNull
    public final LinearLayout llTaskDetailBusinessaddress;

    @NonNull
    public final LinearLayout llTaskDetailIgnore;

    @NonNull
    public final LinearLayout llTaskDetailMinePlaces;

    @NonNull
    public final LinearLayout llTaskInfo;

    @NonNull
    public final LinearLayout llTaskTabList;

    @NonNull
    public final LinearLayout llTaskTabNothing;

    @NonNull
    public final LinearLayout llTaskWelfareGrp;

    /**
     * The three pb fields share the app's CustomrogressBar type. As with every typed field here,
     * the layout must hold a view of that type at the matching id, or bind fails on the assignment
     * rather than on the null check.
     */
    @NonNull
    public final CustomrogressBar pbTaskDetailMinePlaces;

    @NonNull
    public final CustomrogressBar pbTaskDetailScheduleAlready;

    @NonNull
    public final CustomrogressBar pbTaskDetailScheduleEmploy;

    /**
     * The three RecyclerView fields come out of bind exactly as the layout left them; a
     * RecyclerView lays out no items until it has a LayoutManager and an adapter, and nothing here
     * sets either.
     */
    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final RecyclerView recyclerTaskDetailTimer;

    @NonNull
    public final RecyclerView recyclerviewTaskWelfareGrp;

    @NonNull
    public final RelativeLayout rlApplyInfo;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * bind only finds this view; any refresh or load listeners have to be attached by the caller
     * after binding.
     */
    @NonNull
    public final SmartRefreshLayout smartrefresh;

    /**
     * The TextView fields, like all the others, refer to the live views in the tree, so setting
     * text or visibility through them changes what the root shows.
     */
    @NonNull
    public final TextView tvApplyInfo;

    @NonNull
    public final TextView tvDataNothing;

    @NonNull
    public final TextView tvPredictBonus;

    @NonNull
    public final TextView tvTaskDetailAccpet;

    @NonNull
    public final TextView tvTaskDetailApplyDeadline;

    @NonNull
    public final TextView tvTaskDetailAward;

    @NonNull
    public final TextView tvTaskDetailAwardRule;

    @NonNull
    public final TextView tvTaskDetailAwardUnit;

    @NonNull
    public final TextView tvTaskDetailBusinessname;

    @NonNull
    public final TextView tvTaskDetailContent;

    @NonNull
    public final TextView tvTaskDetailIgnore;

    @NonNull
    public final TextView tvTaskDetailMinePlaces;

    @NonNull
    public final TextView tvTaskDetailPosition;

    @NonNull
    public final TextView tvTaskDetailSafetytips;

    @NonNull
    public final TextView tvTaskDetailSalary;

    @NonNull
    public final TextView tvTaskDetailScheduleAlready;

    @NonNull
    public final TextView tvTaskDetailScheduleEmploy;

    @NonNull
    public final TextView tvTaskDetailStatus;

    @NonNull
    public final TextView tvTaskDetailTitle;

    @NonNull
    public final TextView tvTaskInfo;

    @NonNull
    public final TextView tvTaskReplaceApply;

    /**
     * Takes one argument per field in declaration order, and bind passes them by position. Many
     * neighbouring parameters share a type, such as the long run of TextViews, so swapping two of
     * them still compiles yet binds a field to the wrong view. When adding or removing a view,
     * keep this list and bind's argument list aligned.
     */
    private ActivityBrokerTaskDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ClassicsFooter classicsfooter, @NonNull ImageView ivApplyInfo,
            @NonNull ImageView ivDataNothing, @NonNull ImageView ivGoback,
            @NonNull ImageView ivTaskDetailAccpetShareicon,
            @NonNull RoundImageView ivTaskDetailBusinesshead, @NonNull ImageView ivTaskInfo,
            @NonNull LinearLayout llApplyInfo, @NonNull LinearLayout llAward,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llDataNothing,
            @NonNull RelativeLayout llInfo, @NonNull LinearLayout llPredictBonus,
            @NonNull LinearLayout llTaskDetailAccpet,
            @NonNull LinearLayout llTaskDetailAuthentication,
            @NonNull LinearLayout llTaskDetailBusinessaddress,
            @NonNull LinearLayout llTaskDetailIgnore,
            @NonNull LinearLayout llTaskDetailMinePlaces, @NonNull LinearLayout llTaskInfo,
            @NonNull LinearLayout llTaskTabList, @NonNull LinearLayout llTaskTabNothing,
            @NonNull LinearLayout llTaskWelfareGrp,
            @NonNull CustomrogressBar pbTaskDetailMinePlaces,
            @NonNull CustomrogressBar pbTaskDetailScheduleAlready,
            @NonNull CustomrogressBar pbTaskDetailScheduleEmploy, @NonNull RecyclerView recyclerList,
            @NonNull RecyclerView recyclerTaskDetailTimer,
            @NonNull RecyclerView recyclerviewTaskWelfareGrp,
            @NonNull RelativeLayout rlApplyInfo, @NonNull RelativeLayout rlTitle,
            @NonNull SmartRefreshLayout smartrefresh, @NonNull TextView tvApplyInfo,
            @NonNull TextView tvDataNothing, @NonNull TextView tvPredictBonus,
            @NonNull TextView tvTaskDetailAccpet, @NonNull TextView tvTaskDetailApplyDeadline,
            @NonNull TextView tvTaskDetailAward, @NonNull TextView tvTaskDetailAwardRule,
            @NonNull TextView tvTaskDetailAwardUnit, @NonNull TextView tvTaskDetailBusinessname,
            @NonNull TextView tvTaskDetailContent, @NonNull TextView tvTaskDetailIgnore,
            @NonNull TextView tvTaskDetailMinePlaces, @NonNull TextView tvTaskDetailPosition,
            @NonNull TextView tvTaskDetailSafetytips, @NonNull TextView tvTaskDetailSalary,
            @NonNull TextView tvTaskDetailScheduleAlready,
            @NonNull TextView tvTaskDetailScheduleEmploy, @NonNull TextView tvTaskDetailStatus,
            @NonNull TextView tvTaskDetailTitle, @NonNull TextView tvTaskInfo,
            @NonNull TextView tvTaskReplaceApply) {
        // Assigns each parameter to its like-named field with no checks; the non-null guarantee
        // comes entirely from bind having tested every view before calling.
        this.rootView = rootView;
        this.classicsfooter = classicsfooter;
        this.ivApplyInfo = ivApplyInfo;
        this.ivDataNothing = ivDataNothing;
        this.ivGoback = ivGoback;
        this.ivTaskDetailAccpetShareicon = ivTaskDetailAccpetShareicon;
        this.ivTaskDetailBusinesshead = ivTaskDetailBusinesshead;
        this.ivTaskInfo = ivTaskInfo;
        this.llApplyInfo = llApplyInfo;
        this.llAward = llAward;
        this.llBottom = llBottom;
        this.llDataNothing = llDataNothing;
        this.llInfo = llInfo;
        this.llPredictBonus = llPredictBonus;
        this.llTaskDetailAccpet = llTaskDetailAccpet;
        this.llTaskDetailAuthentication = llTaskDetailAuthentication;
        this.llTaskDetailBusinessaddress = llTaskDetailBusinessaddress;
        this.llTaskDetailIgnore = llTaskDetailIgnore;
        this.llTaskDetailMinePlaces = llTaskDetailMinePlaces;
        this.llTaskInfo = llTaskInfo;
        this.llTaskTabList = llTaskTabList;
        this.llTaskTabNothing = llTaskTabNothing;
        this.llTaskWelfareGrp = llTaskWelfareGrp;
        this.pbTaskDetailMinePlaces = pbTaskDetailMinePlaces;
        this.pbTaskDetailScheduleAlready = pbTaskDetailScheduleAlready;
        this.pbTaskDetailScheduleEmploy = pbTaskDetailScheduleEmploy;
        this.recyclerList = recyclerList;
        this.recyclerTaskDetailTimer = recyclerTaskDetailTimer;
        this.recyclerviewTaskWelfareGrp = recyclerviewTaskWelfareGrp;
        this.rlApplyInfo = rlApplyInfo;
        this.rlTitle = rlTitle;
        this.smartrefresh = smartrefresh;
        this.tvApplyInfo = tvApplyInfo;
        this.tvDataNothing = tvDataNothing;
        this.tvPredictBonus = tvPredictBonus;
        this.tvTaskDetailAccpet = tvTaskDetailAccpet;
        this.tvTaskDetailApplyDeadline = tvTaskDetailApplyDeadline;
        this.tvTaskDetailAward = tvTaskDetailAward;
        this.tvTaskDetailAwardRule = tvTaskDetailAwardRule;
        this.tvTaskDetailAwardUnit = tvTaskDetailAwardUnit;
        this.tvTaskDetailBusinessname = tvTaskDetailBusinessname;
        this.tvTaskDetailContent = tvTaskDetailContent;
        this.tvTaskDetailIgnore = tvTaskDetailIgnore;
        this.tvTaskDetailMinePlaces = tvTaskDetailMinePlaces;
        this.tvTaskDetailPosition = tvTaskDetailPosition;
        this.tvTaskDetailSafetytips = tvTaskDetailSafetytips;
        this.tvTaskDetailSalary = tvTaskDetailSalary;
        this.tvTaskDetailScheduleAlready = tvTaskDetailScheduleAlready;
        this.tvTaskDetailScheduleEmploy = tvTaskDetailScheduleEmploy;
        this.tvTaskDetailStatus = tvTaskDetailStatus;
        this.tvTaskDetailTitle = tvTaskDetailTitle;
        this.tvTaskInfo = tvTaskInfo;
        this.tvTaskReplaceApply = tvTaskReplaceApply;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout so callers need no cast; it
     * returns the stored field itself, the same object bind was given.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with a null parent and no attaching, so it takes the
     * same inflate-then-bind path.
     */
    @NonNull
    public static ActivityBrokerTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // layout_ attributes on the XML root are not applied to the returned root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent. parent may be null only when
     * attachToParent is false; with attachToParent true and a null parent, parent.addView throws
     * NullPointerException before bind runs.
     */
    @NonNull
    public static ActivityBrokerTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so that inflate returns the layout's own root
        // rather than parent. A non-null parent still lets the inflater create layout params of
        // the parent's type for that root, which addView then uses.
        View root = inflater.inflate(R.layout.activity_broker_task_detail, parent, false);
        if (attachToParent) {
            // Adding happens before bind, but bind searches only under root, so the parent's other
            // children never satisfy or disturb the lookups.
            parent.addView(root);
        }
        // If bind throws here, the root has already been added to parent when attachToParent was
        // true, and no binding is returned for it.
        return bind(root);
    }

    /**
     * Works on its own for a tree inflated elsewhere, as long as its root is a RelativeLayout and
     * it holds every id looked up below. Each lookup is checked before the next starts, so the
     * method either returns a fully populated binding or throws; it never returns a partial one.
     */
    @NonNull
    public static ActivityBrokerTaskDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each successful lookup falls through to the next. break missingId skips the constructor
        // call and lands on the code after the block, carrying the current value of id. The return
        // inside the block is the only normal exit, so reaching the code after it always means a
        // lookup failed.
        missingId: {
            // id is set before each lookup, not passed inline, so that at the moment of a break it
            // still names the view that was not found. For example, if the first ten views are
            // present but ll_data_nothing is not, id equals R.id.ll_data_nothing when the block
            // exits.
            id = R.id.classicsfooter;
            // findChildViewById looks for the id under rootView and returns null when nothing
            // matches. Its result is cast to the declared local type, so a view of another class
            // at this id throws ClassCastException here instead of reaching the null check.
            ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
            // A null means no view with this id exists under the root, not that the view is
            // hidden; views set to GONE are still in the tree and are still found.
            if (classicsfooter == null) {
                break missingId;
            }

            // The lookups run in alphabetical order of id name (classicsfooter, then iv_, ll_,
            // pb_, recycler, rl_, smartrefresh, tv_), and that order decides which missing id gets
            // reported.
            id = R.id.iv_apply_info;
            ImageView ivApplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivApplyInfo == null) {
                break missingId;
            }

            id = R.id.iv_data_nothing;
            ImageView ivDataNothing = ViewBindings.findChildViewById(rootView, id);
            if (ivDataNothing == null) {
                break missingId;
            }

            id = R.id.iv_goback;
            ImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
            if (ivGoback == null) {
                break missingId;
            }

            id = R.id.iv_task_detail_accpet_shareicon;
            ImageView ivTaskDetailAccpetShareicon = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskDetailAccpetShareicon == null) {
                break missingId;
            }

            id = R.id.iv_task_detail_businesshead;
            RoundImageView ivTaskDetailBusinesshead = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskDetailBusinesshead == null) {
                break missingId;
            }

            id = R.id.iv_task_info;
            ImageView ivTaskInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivTaskInfo == null) {
                break missingId;
            }

            id = R.id.ll_apply_info;
            LinearLayout llApplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llApplyInfo == null) {
                break missingId;
            }

            id = R.id.ll_award;
            LinearLayout llAward = ViewBindings.findChildViewById(rootView, id);
            if (llAward == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_data_nothing;
            LinearLayout llDataNothing = ViewBindings.findChildViewById(rootView, id);
            if (llDataNothing == null) {
                break missingId;
            }

            // The result goes into a RelativeLayout local, so the view at ll_info must be a
            // RelativeLayout or a subclass of it.
            id = R.id.ll_info;
            RelativeLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_predict_bonus;
            LinearLayout llPredictBonus = ViewBindings.findChildViewById(rootView, id);
            if (llPredictBonus == null) {
                break missingId;
            }

            id = R.id.ll_task_detail_accpet;
            LinearLayout llTaskDetailAccpet = ViewBindings.findChildViewById(rootView, id);
            if (llTaskDetailAccpet == null) {
                break missingId;
            }

            id = R.id.ll_task_detail_authentication;
            LinearLayout llTaskDetailAuthentication = ViewBindings.findChildViewById(rootView, id);
            if (llTaskDetailAuthentication == null) {
                break missingId;
            }

            id = R.id.ll_task_detail_businessaddress;
            LinearLayout llTaskDetailBusinessaddress = ViewBindings.findChildViewById(rootView, id);
            if (llTaskDetailBusinessaddress == null) {
                break missingId;
            }

            id = R.id.ll_task_detail_ignore;
            LinearLayout llTaskDetailIgnore = ViewBindings.findChildViewById(rootView, id);
            if (llTaskDetailIgnore == null) {
                break missingId;
            }

            id = R.id.ll_task_detail_mine_places;
            LinearLayout llTaskDetailMinePlaces = ViewBindings.findChildViewById(rootView, id);
            if (llTaskDetailMinePlaces == null) {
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

            id = R.id.ll_task_welfare_grp;
            LinearLayout llTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
            if (llTaskWelfareGrp == null) {
                break missingId;
            }

            // The pb lookups assign to CustomrogressBar locals, so each of these three ids must
            // carry that class in the layout.
            id = R.id.pb_task_detail_mine_places;
            CustomrogressBar pbTaskDetailMinePlaces = ViewBindings.findChildViewById(rootView, id);
            if (pbTaskDetailMinePlaces == null) {
                break missingId;
            }

            id = R.id.pb_task_detail_schedule_already;
            CustomrogressBar pbTaskDetailScheduleAlready = ViewBindings.findChildViewById(rootView, id);
            if (pbTaskDetailScheduleAlready == null) {
                break missingId;
            }

            id = R.id.pb_task_detail_schedule_employ;
            CustomrogressBar pbTaskDetailScheduleEmploy = ViewBindings.findChildViewById(rootView, id);
            if (pbTaskDetailScheduleEmploy == null) {
                break missingId;
            }

            // The three recycler lookups assign to RecyclerView locals; a view of any other class
            // at these ids throws on assignment.
            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.recycler_task_detail_timer;
            RecyclerView recyclerTaskDetailTimer = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTaskDetailTimer == null) {
                break missingId;
            }

            id = R.id.recyclerview_task_welfare_grp;
            RecyclerView recyclerviewTaskWelfareGrp = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewTaskWelfareGrp == null) {
                break missingId;
            }

            id = R.id.rl_apply_info;
            RelativeLayout rlApplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlApplyInfo == null) {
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

            id = R.id.tv_apply_info;
            TextView tvApplyInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyInfo == null) {
                break missingId;
            }

            id = R.id.tv_data_nothing;
            TextView tvDataNothing = ViewBindings.findChildViewById(rootView, id);
            if (tvDataNothing == null) {
                break missingId;
            }

            id = R.id.tv_predict_bonus;
            TextView tvPredictBonus = ViewBindings.findChildViewById(rootView, id);
            if (tvPredictBonus == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_accpet;
            TextView tvTaskDetailAccpet = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailAccpet == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_apply_deadline;
            TextView tvTaskDetailApplyDeadline = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailApplyDeadline == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_award;
            TextView tvTaskDetailAward = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailAward == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_award_rule;
            TextView tvTaskDetailAwardRule = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailAwardRule == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_award_unit;
            TextView tvTaskDetailAwardUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailAwardUnit == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_businessname;
            TextView tvTaskDetailBusinessname = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailBusinessname == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_content;
            TextView tvTaskDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailContent == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_ignore;
            TextView tvTaskDetailIgnore = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailIgnore == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_mine_places;
            TextView tvTaskDetailMinePlaces = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailMinePlaces == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_position;
            TextView tvTaskDetailPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailPosition == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_safetytips;
            TextView tvTaskDetailSafetytips = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailSafetytips == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_salary;
            TextView tvTaskDetailSalary = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailSalary == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_schedule_already;
            TextView tvTaskDetailScheduleAlready = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailScheduleAlready == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_schedule_employ;
            TextView tvTaskDetailScheduleEmploy = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailScheduleEmploy == null) {
                break missingId;
            }

            id = R.id.tv_task_detail_status;
            TextView tvTaskDetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailStatus == null) {
                break missingId;
            }

            // When several ids are missing, only the earliest in this sequence is reported. For
            // example, if both tv_task_detail_title and tv_task_info are absent, the message names
            // tv_task_detail_title, and the second miss shows up only once the first is resolved.
            id = R.id.tv_task_detail_title;
            TextView tvTaskDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDetailTitle == null) {
                break missingId;
            }

            id = R.id.tv_task_info;
            TextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskInfo == null) {
                break missingId;
            }

            // This is the last of 52 child lookups; passing it means every id was found with a
            // compatible type.
            id = R.id.tv_task_replace_apply;
            TextView tvTaskReplaceApply = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskReplaceApply == null) {
                break missingId;
            }

            // rootView is cast only here, after all child lookups, and the arguments follow the
            // constructor's parameter order exactly, one per field.
            return new ActivityBrokerTaskDetailBinding((RelativeLayout) rootView, classicsfooter,
                    ivApplyInfo, ivDataNothing, ivGoback, ivTaskDetailAccpetShareicon,
                    ivTaskDetailBusinesshead, ivTaskInfo, llApplyInfo, llAward, llBottom,
                    llDataNothing, llInfo, llPredictBonus, llTaskDetailAccpet,
                    llTaskDetailAuthentication, llTaskDetailBusinessaddress, llTaskDetailIgnore,
                    llTaskDetailMinePlaces, llTaskInfo, llTaskTabList, llTaskTabNothing,
                    llTaskWelfareGrp, pbTaskDetailMinePlaces, pbTaskDetailScheduleAlready,
                    pbTaskDetailScheduleEmploy, recyclerList, recyclerTaskDetailTimer,
                    recyclerviewTaskWelfareGrp, rlApplyInfo, rlTitle, smartrefresh, tvApplyInfo,
                    tvDataNothing, tvPredictBonus, tvTaskDetailAccpet, tvTaskDetailApplyDeadline,
                    tvTaskDetailAward, tvTaskDetailAwardRule, tvTaskDetailAwardUnit,
                    tvTaskDetailBusinessname, tvTaskDetailContent, tvTaskDetailIgnore,
                    tvTaskDetailMinePlaces, tvTaskDetailPosition, tvTaskDetailSafetytips,
                    tvTaskDetailSalary, tvTaskDetailScheduleAlready, tvTaskDetailScheduleEmploy,
                    tvTaskDetailStatus, tvTaskDetailTitle, tvTaskInfo, tvTaskReplaceApply);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so
        // the message names the absent id rather than a bare number. In the ll_data_nothing case,
        // the message ends in id/ll_data_nothing after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers catching that type also catch this. No
        // binding is created for a tree with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
