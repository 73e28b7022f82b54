/*
 * Binds the item_guide_page layout, a LinearLayout root that contains one image view. Both inflate
 * overloads end in bind, which finds the image by id and either returns the wrapper or throws
 * naming the missing id.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class ItemGuidePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found among the root's descendants by id, so it is separate from the root
   * LinearLayout.
   */
  @NonNull
  public final ImageView ivGuidePage;

  private ItemGuidePageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuidePage) {
    this.rootView = rootView;
    this.ivGuidePage = ivGuidePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is one lookup, so any failure reports iv_guide_page.
    missingId: {
      id = R.id.iv_guide_page;
      ImageView ivGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGuidePageBinding((LinearLayout) rootView, ivGuidePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
