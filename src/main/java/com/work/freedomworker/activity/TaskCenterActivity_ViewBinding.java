/*
 * Binds the back button and task list of a TaskCenterActivity to its fields, finding each by id in
 * the activity's decor view or in a given source view. Both fields are cleared again by unbind,
 * which can run only once for each binding object.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class TaskCenterActivity_ViewBinding implements Unbinder {
    private TaskCenterActivity target;

    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskCenterActivity_ViewBinding(TaskCenterActivity target, View source) {
        this.target = target;

        // Both lookups throw if the id is missing or the view is of another class.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.recyclerTaskCenter = Utils.findRequiredViewAsType(source, R.id.recycler_task_center, "field 'recyclerTaskCenter'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskCenterActivity target = this.target;
        // Clearing the target before the fields makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoback = null;
        target.recyclerTaskCenter = null;
    }
}
