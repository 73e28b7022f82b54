/*
 * Wraps the tag-list item layout in a typed holder. The inflate overloads build the view tree from
 * R.layout.recycler_item_talent_code_tag_list and pass its root to bind. bind finds tvTag and
 * returns a holder, or throws if tvTag is absent. Callers then use tvTag and getRoot directly and
 * never look the view up again.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class RecyclerItemTalentCodeTagListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private RecyclerItemTalentCodeTagListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemTalentCodeTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemTalentCodeTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the parent supply layout params for
    // root. Attaching happens only in the next step, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_item_talent_code_tag_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemTalentCodeTagListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
      // A missing tv_tag saves its id and leaves the labeled block, and the code after the block
      // turns that id into the error. Reaching the return means the required view was found.
      if (tvTag == null) {
        id = R.id.tv_tag;
        break missingId;
      }

      return new RecyclerItemTalentCodeTagListBinding((LinearLayout) rootView, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
