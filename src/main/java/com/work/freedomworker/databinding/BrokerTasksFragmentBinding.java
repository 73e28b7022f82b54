/*
 * Binds the views of the broker_tasks_fragment layout to typed final fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated tree straight to bind.
 * bind looks up each required child by id in a fixed order and passes them all to the private
 * constructor. An instance therefore exists only when all twenty-four views were found and the
 * root is a LinearLayout. Otherwise no binding is made, and a NullPointerException naming the
 * first missing id is thrown.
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

/**
 * Holds only the root and the view references captured once in bind; every field is final, so the
 * references never change after construction and all belong to the same inflated tree.
 */
public final class BrokerTasksFragmentBinding implements ViewBinding {
    /**
     * Top of the bound tree, returned by getRoot; bind casts the view it was given to
     * LinearLayout, so a tree whose top view has another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public view field comes from a lookup by id under the root, for example etTask from
     * R.id.et_task and tvTaskFiltrateCount from R.id.tv_task_filtrate_count, and each was checked
     * non-null in bind before construction.
     */
    @NonNull
    public final ClassicsFooter classicsfooter;
    @NonNull
    public final EditText etTask;
    @NonNull
    public final ImageView ivAll;
    @NonNull
    public final ImageView ivGiveup;
    @NonNull
    public final ImageView ivPause;
    @NonNull
    public final ImageView ivReleased;
    @NonNull
    public final ImageView ivStay;
    @NonNull
    public final LinearLayout llTaskFiltrate;
    @NonNull
    public final LinearLayout llTaskInfo;
    @NonNull
    public final LinearLayout llTaskTabList;
    @NonNull
    public final LinearLayout llTaskTabNothing;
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
    public final TextView tvFiltrate;
    @NonNull
    public final TextView tvGiveup;
    @NonNull
    public final TextView tvPause;
    @NonNull
    public final TextView tvReleased;
    @NonNull
    public final TextView tvStay;
    @NonNull
    public final TextView tvTaskFiltrateCount;
    @NonNull
    public final ViewPager vpTask;

    /**
     * Private so that only bind can build an instance, which guarantees every argument has passed
     * its null check; the constructor only stores references and does no lookups of its own.
     */
    private BrokerTasksFragmentBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter classicsfooter,
            @NonNull EditText etTask, @NonNull ImageView ivAll, @NonNull ImageView ivGiveup,
            @NonNull ImageView ivPause, @NonNull ImageView ivReleased, @NonNull ImageView ivStay,
            @NonNull LinearLayout llTaskFiltrate, @NonNull LinearLayout llTaskInfo,
            @NonNull LinearLayout llTaskTabList, @NonNull LinearLayout llTaskTabNothing,
            @NonNull NestedScrollView nestscrollview, @NonNull RecyclerView recyclerList,
            @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout smartrefresh, @NonNull TabLayout tlTask,
            @NonNull TextView tvAll, @NonNull TextView tvFiltrate, @NonNull TextView tvGiveup,
            @NonNull TextView tvPause, @NonNull TextView tvReleased, @NonNull TextView tvStay,
            @NonNull TextView tvTaskFiltrateCount, @NonNull ViewPager vpTask) {
        this.rootView = rootView;
        this.classicsfooter = classicsfooter;
        this.etTask = etTask;
        this.ivAll = ivAll;
        this.ivGiveup = ivGiveup;
        this.ivPause = ivPause;
        this.ivReleased = ivReleased;
        this.ivStay = ivStay;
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
        this.tvFiltrate = tvFiltrate;
        this.tvGiveup = tvGiveup;
        this.tvPause = tvPause;
        this.tvReleased = tvReleased;
        this.tvStay = tvStay;
        this.tvTaskFiltrateCount = tvTaskFiltrateCount;
        this.vpTask = vpTask;
    }

    /**
     * Returns the view passed to bind, the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * parent and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static BrokerTasksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrokerTasksFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, so the
        // returned view is the layout's own top view and not the parent; the parent still lets the
        // root's layout parameters be generated for that parent's type.
        View root = inflater.inflate(R.layout.broker_tasks_fragment, parent, false);
        // Attaching is done by hand after inflation; a true attachToParent needs a non-null
        // parent, because parent.addView would otherwise throw NullPointerException, while with
        // false the parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookups as a tree passed to bind
        // directly.
        return bind(root);
    }

    /**
     * Succeeds only if all twenty-four ids resolve under rootView; a view with the right id but
     * another type raises ClassCastException at its assignment instead of failing the null check.
     */
    @NonNull
    public static BrokerTasksFragmentBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which is reported below.
        int id;
        // The labelled block is left normally only by the return at its end; every break lands on
        // the error path below with id still holding the id of the lookup that just failed.
        missingId: {
            id = R.id.classicsfooter;
            // ViewBindings.findChildViewById searches the views under rootView, not rootView
            // itself, and returns null when none has the id.
            ClassicsFooter classicsfooter = ViewBindings.findChildViewById(rootView, id);
            if (classicsfooter == null) {
                break missingId;
            }

            // Lookups run in field order, so if both et_task and tv_all are absent only et_task is
            // reported: classicsfooter has passed, and id holds R.id.et_task when the break
            // happens.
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

            id = R.id.iv_giveup;
            ImageView ivGiveup = ViewBindings.findChildViewById(rootView, id);
            if (ivGiveup == null) {
                break missingId;
            }

            id = R.id.iv_pause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            id = R.id.iv_released;
            ImageView ivReleased = ViewBindings.findChildViewById(rootView, id);
            if (ivReleased == null) {
                break missingId;
            }

            id = R.id.iv_stay;
            ImageView ivStay = ViewBindings.findChildViewById(rootView, id);
            if (ivStay == null) {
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

            id = R.id.tv_filtrate;
            TextView tvFiltrate = ViewBindings.findChildViewById(rootView, id);
            if (tvFiltrate == null) {
                break missingId;
            }

            id = R.id.tv_giveup;
            TextView tvGiveup = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveup == null) {
                break missingId;
            }

            id = R.id.tv_pause;
            TextView tvPause = ViewBindings.findChildViewById(rootView, id);
            if (tvPause == null) {
                break missingId;
            }

            id = R.id.tv_released;
            TextView tvReleased = ViewBindings.findChildViewById(rootView, id);
            if (tvReleased == null) {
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

            id = R.id.vp_task;
            ViewPager vpTask = ViewBindings.findChildViewById(rootView, id);
            if (vpTask == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all lookups, so a root of another type fails
            // with ClassCastException only once every child was found.
            return new BrokerTasksFragmentBinding((LinearLayout) rootView, classicsfooter, etTask, ivAll,
                    ivGiveup, ivPause, ivReleased, ivStay, llTaskFiltrate, llTaskInfo, llTaskTabList,
                    llTaskTabNothing, nestscrollview, recyclerList, rlTitle, smartrefresh, tlTask, tvAll,
                    tvFiltrate, tvGiveup, tvPause, tvReleased, tvStay, tvTaskFiltrateCount, vpTask);
        }
        // Turns the failing numeric id into its full resource name of the form package:id/entry;
        // an absent vp_task, for example, gives a name ending in id/vp_task.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
