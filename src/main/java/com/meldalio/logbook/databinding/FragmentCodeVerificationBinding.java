/*
 * Binds the views of the fragment_code_verification layout, whose root is a ScrollView, to typed
 * final fields so callers skip repeated id lookups. Callers either inflate the layout through one
 * of the two inflate overloads, both of which end in bind, or call bind on a root that is already
 * inflated. bind finds all five child views before the private constructor runs. A missing child
 * aborts with a NullPointerException that names its id, so a returned binding never holds a null
 * field.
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

public final class FragmentCodeVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView emailLabelTextView;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final TextInputEditText verificationCodeTextInputEditText;

  @NonNull
  public final TextInputLayout verificationCodeTextInputLayout;

  private FragmentCodeVerificationBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView emailLabelTextView, @NonNull AppCompatTextView emailTextView,
      @NonNull AppCompatTextView titleTextView,
      @NonNull TextInputEditText verificationCodeTextInputEditText,
      @NonNull TextInputLayout verificationCodeTextInputLayout) {
    this.rootView = rootView;
    this.emailLabelTextView = emailLabelTextView;
    this.emailTextView = emailTextView;
    this.titleTextView = titleTextView;
    this.verificationCodeTextInputEditText = verificationCodeTextInputEditText;
    this.verificationCodeTextInputLayout = verificationCodeTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params from one, so the layout root's own XML
    // layout attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Had it been true, inflate would return the
    // parent, and bind would search the wrong root. The parent only supplies layout params, and
    // attaching is done below with addView, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_code_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.emailLabelTextView;
      AppCompatTextView emailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelTextView == null) {
        break missingId;
      }

      id = R.id.emailTextView;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.verificationCodeTextInputEditText;
      TextInputEditText verificationCodeTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTextInputEditText == null) {
        break missingId;
      }

      id = R.id.verificationCodeTextInputLayout;
      TextInputLayout verificationCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTextInputLayout == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all five lookups succeed. A root of any other type
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentCodeVerificationBinding((ScrollView) rootView, emailLabelTextView,
          emailTextView, titleTextView, verificationCodeTextInputEditText,
          verificationCodeTextInputLayout);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:id/name.
    // For example, if only the title is absent, the two email lookups pass and the message ends in
    // id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
