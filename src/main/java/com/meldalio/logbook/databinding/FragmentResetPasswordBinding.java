/*
 * Binds the fragment_reset_password layout, exposing its two password fields, their enclosing
 * layouts and its title as typed fields under a ScrollView root. Both inflate overloads build the
 * tree and pass it to bind. bind looks up the five child views in a fixed order and stops at the
 * first one that is absent. A returned instance therefore holds all six references non-null, and
 * they never change afterward.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText passwordConfirmTextInputEditText;

  @NonNull
  public final TextInputLayout passwordConfirmTextInputLayout;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  private FragmentResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText passwordConfirmTextInputEditText,
      @NonNull TextInputLayout passwordConfirmTextInputLayout,
      @NonNull TextInputEditText passwordTextInputEditText,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.passwordConfirmTextInputEditText = passwordConfirmTextInputEditText;
    this.passwordConfirmTextInputLayout = passwordConfirmTextInputLayout;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind requires; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Example: if both confirm-field views are found but passwordTextInputEditText is not, the
    // break leaves id as R.id.passwordTextInputEditText and the later lookups are skipped.
    missingId: {
      id = R.id.passwordConfirmTextInputEditText;
      TextInputEditText passwordConfirmTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmTextInputEditText == null) {
        break missingId;
      }

      id = R.id.passwordConfirmTextInputLayout;
      TextInputLayout passwordConfirmTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordTextInputEditText;
      TextInputEditText passwordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, for instance when bind
      // is handed the root of a different layout.
      return new FragmentResetPasswordBinding((ScrollView) rootView,
          passwordConfirmTextInputEditText, passwordConfirmTextInputLayout,
          passwordTextInputEditText, passwordTextInputLayout, titleTextView);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
