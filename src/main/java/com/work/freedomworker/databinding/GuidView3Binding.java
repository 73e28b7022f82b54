/*
 * Wraps the guid_view3 layout, whose root LinearLayout holds a login button, and exposes both
 * views as typed fields. Both inflate overloads end in bind, which looks up the button and then
 * either builds the wrapper or throws an exception naming the id it could not find.
 */
package com.work.freedomworker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.freedomworker.R;

public final class GuidView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * ll is the same LinearLayout object as rootView, so a change made through either field affects
   * one view.
   */
  @NonNull
  public final LinearLayout ll;

  private GuidView3Binding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only supplies layout params; with
    // attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.guid_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidView3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found,
    // and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root layout itself is the "ll" view.
      LinearLayout ll = (LinearLayout) rootView;

      return new GuidView3Binding(ll, btnLogin, ll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
