/*
 * Binds the single_input_edit_text layout, whose TextInputLayout root holds one
 * SoftKeyboardDeleteActionEditText; inflate builds the layout and defers to bind, which finds the
 * edit text and wraps it together with the root.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.R;
import com.meldalio.logbook.views.SoftKeyboardDeleteActionEditText;

public final class SingleInputEditTextBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final SoftKeyboardDeleteActionEditText msvcTextInputEditText;

  private SingleInputEditTextBinding(@NonNull TextInputLayout rootView,
      @NonNull SoftKeyboardDeleteActionEditText msvcTextInputEditText) {
    this.rootView = rootView;
    this.msvcTextInputEditText = msvcTextInputEditText;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleInputEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleInputEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.single_input_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleInputEditTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.msvc_textInputEditText;
      SoftKeyboardDeleteActionEditText msvcTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (msvcTextInputEditText == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root of another type throws ClassCastException
      // instead of the missing-view NullPointerException.
      return new SingleInputEditTextBinding((TextInputLayout) rootView, msvcTextInputEditText);
    }
    // Reached only through the break; getResourceName turns the failing id into its
    // package:type/name form, so the message ends in id/msvc_textInputEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
