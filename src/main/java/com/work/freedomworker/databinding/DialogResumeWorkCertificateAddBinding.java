/*
 * Binds the work-certificate-add dialog layout, a LinearLayout root with an EditText, a nested
 * LinearLayout and four TextViews. It exposes these views as fields so callers can read the
 * entered certificate and update the others. Both inflate overloads inflate
 * R.layout.dialog_resume_work_certificate_add and hand the root to bind. bind looks up all six
 * children in declaration order and breaks out at the first null, with id still naming that view.
 * A complete lookup yields an instance with fixed, non-null fields; an incomplete one throws a
 * NullPointerException carrying the missing resource name.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogResumeWorkCertificateAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCertificate;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfim;

    @NonNull
    public final TextView tvLength;

    /**
     * Private; bind is the only caller and passes views it has already checked, so no field here
     * can be null.
     */
    private DialogResumeWorkCertificateAddBinding(@NonNull LinearLayout rootView,
                                                  @NonNull EditText etCertificate, @NonNull LinearLayout llBottom, @NonNull TextView tv,
                                                  @NonNull TextView tvCancel, @NonNull TextView tvConfim, @NonNull TextView tvLength) {
        this.rootView = rootView;
        this.etCertificate = etCertificate;
        this.llBottom = llBottom;
        this.tv = tv;
        this.tvCancel = tvCancel;
        this.tvConfim = tvConfim;
        this.tvLength = tvLength;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResumeWorkCertificateAddBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the returned root is detached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogResumeWorkCertificateAddBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params. The attach
        // step that follows needs a non-null parent when attachToParent is true, because addView
        // is called on it.
        View root = inflater.inflate(R.layout.dialog_resume_work_certificate_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogResumeWorkCertificateAddBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        missingId:
        {
            // Checked first, so a layout missing both et_certificate and tv_length reports only
            // et_certificate.
            id = R.id.et_certificate;
            EditText etCertificate = ViewBindings.findChildViewById(rootView, id);
            if (etCertificate == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            // ll_bottom is itself a LinearLayout. The search for the later IDs still starts from
            // rootView, so views inside llBottom are found too.
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.tv;
            // The lookup uses R.id.tv; the field name follows that ID.
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confim;
            TextView tvConfim = ViewBindings.findChildViewById(rootView, id);
            if (tvConfim == null) {
                break missingId;
            }

            id = R.id.tv_length;
            TextView tvLength = ViewBindings.findChildViewById(rootView, id);
            if (tvLength == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if rootView is of another type,
            // even though all six children were found.
            return new DialogResumeWorkCertificateAddBinding((LinearLayout) rootView, etCertificate,
                    llBottom, tv, tvCancel, tvConfim, tvLength);
        }
        // Reached only through a break. getResourceName turns id into its package:type/name form
        // so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
