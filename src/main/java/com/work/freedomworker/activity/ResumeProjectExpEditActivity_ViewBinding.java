/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * again. The one-argument constructor uses the activity window's decor view as the root. The
 * two-argument constructor looks up each id and casts it, and Butterknife's findRequiredViewAsType
 * fails if a view is missing or of another type. unbind clears target first, so a second call
 * throws, and then nulls each field so the activity no longer holds the views.
 */
package com.work.freedomworker.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.work.freedomworker.R;

public class ResumeProjectExpEditActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks the binding as already cleared.
     */
    private ResumeProjectExpEditActivity target;

    public ResumeProjectExpEditActivity_ViewBinding(ResumeProjectExpEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResumeProjectExpEditActivity_ViewBinding(ResumeProjectExpEditActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is not found in
        // source.
        target.ivGoback = Utils.findRequiredViewAsType(source, R.id.iv_goback, "field 'ivGoback'", ImageView.class);
        target.etWorkExpPositionName = Utils.findRequiredViewAsType(source, R.id.et_work_exp_positionname, "field 'etWorkExpPositionName'", EditText.class);
        target.tvWorkExpStartdate = Utils.findRequiredViewAsType(source, R.id.tv_work_exp_startdate, "field 'tvWorkExpStartdate'", TextView.class);
        target.tvWorkExpEnddate = Utils.findRequiredViewAsType(source, R.id.tv_work_exp_enddate, "field 'tvWorkExpEnddate'", TextView.class);
        target.etWorkExpContent = Utils.findRequiredViewAsType(source, R.id.et_work_exp_content, "field 'etWorkExpContent'", EditText.class);
        target.tvResumeProjectExpDelete = Utils.findRequiredViewAsType(source, R.id.tv_resume_project_exp_delete, "field 'tvResumeProjectExpDelete'", TextView.class);
        target.tvResumeProjectExpCommit = Utils.findRequiredViewAsType(source, R.id.tv_resume_project_exp_commit, "field 'tvResumeProjectExpCommit'", TextView.class);
    }

    @Override
    public void unbind() {
        ResumeProjectExpEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoback = null;
        target.etWorkExpPositionName = null;
        target.tvWorkExpStartdate = null;
        target.tvWorkExpEnddate = null;
        target.etWorkExpContent = null;
        target.tvResumeProjectExpDelete = null;
        target.tvResumeProjectExpCommit = null;
    }
}
