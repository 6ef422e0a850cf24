/*
 * View binding for the view_code_input layout, whose root is a TextInputLayout holding one
 * SoftKeyboardDeleteActionEditText. inflate builds the layout and passes the root to bind, which
 * looks up the edit text by id and wraps both views. If the layout lacks that child, bind throws
 * instead of returning a binding.
 */
package com.meldalio.logbook.feature.intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.logbook.feature.intro.R;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification.SoftKeyboardDeleteActionEditText;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewCodeInputBinding implements ViewBinding {
  private final TextInputLayout rootView;

  public final SoftKeyboardDeleteActionEditText msvcTextInputEditText;

  private ViewCodeInputBinding(TextInputLayout rootView,
      SoftKeyboardDeleteActionEditText msvcTextInputEditText) {
    this.rootView = rootView;
    this.msvcTextInputEditText = msvcTextInputEditText;
  }

  @Override
  public TextInputLayout getRoot() {
    return rootView;
  }

  public static ViewCodeInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCodeInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root itself, so the returned root is the
    // inflated view, not the parent. Passing true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.view_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCodeInputBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path while id stays in
    // scope for the message.
    missingId: {
      id = R.id.msvc_textInputEditText;
      SoftKeyboardDeleteActionEditText msvcTextInputEditText = (SoftKeyboardDeleteActionEditText) ViewBindings.findChildViewById(rootView, id);
      if (msvcTextInputEditText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a TextInputLayout; any other root type fails with
      // ClassCastException.
      return new ViewCodeInputBinding((TextInputLayout) rootView, msvcTextInputEditText);
    }
    // Uses the resource name rather than the raw integer id, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
