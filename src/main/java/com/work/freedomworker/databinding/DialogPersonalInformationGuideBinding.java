/*
 * Binds the dialog_personal_information_guide layout, exposing a NestedScrollView, a bottom
 * LinearLayout and five TextViews under a LinearLayout root. inflate builds the tree and delegates
 * to bind, which resolves seven IDs in order and constructs the binding only when all are present.
 * The first absent ID raises an exception that names it, so every field of a returned binding is
 * non-null and fixed for the life of the binding.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class DialogPersonalInformationGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Bound as NestedScrollView; a view of another type under ID nestscrollview would fail in bind
     * with ClassCastException.
     */
    @NonNull
    public final NestedScrollView nestscrollview;

    /**
     * Although named pdfView, this field is typed TextView, so the view with ID pdf_view must be a
     * TextView or subclass for bind to succeed.
     */
    @NonNull
    public final TextView pdfView;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfim;

    @NonNull
    public final TextView tvTitle;

    private DialogPersonalInformationGuideBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBottom, @NonNull NestedScrollView nestscrollview,
            @NonNull TextView pdfView, @NonNull TextView tv, @NonNull TextView tvCancel,
            @NonNull TextView tvConfim, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.nestscrollview = nestscrollview;
        this.pdfView = pdfView;
        this.tv = tv;
        this.tvCancel = tvCancel;
        this.tvConfim = tvConfim;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPersonalInformationGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, returning a free-standing root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPersonalInformationGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached afterwards through addView,
        // which throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_personal_information_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPersonalInformationGuideBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup through all seven IDs. For example, if pdf_view is missing,
        // ll_bottom and nestscrollview have already been found, the block exits with id equal to
        // R.id.pdf_view, and the four later IDs are never looked up.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.nestscrollview;
            NestedScrollView nestscrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestscrollview == null) {
                break missingId;
            }

            id = R.id.pdf_view;
            TextView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.tv;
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All seven views were found; the root cast requires the layout root to be a
            // LinearLayout.
            return new DialogPersonalInformationGuideBinding((LinearLayout) rootView, llBottom,
                    nestscrollview, pdfView, tv, tvCancel, tvConfim, tvTitle);
        }
        // The message carries the resource name of the first missing ID, thrown as
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
