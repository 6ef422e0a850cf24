/*
 * Gives typed access to the maximum bolus layout, whose root is a ScrollView. The inflate
 * overloads inflate it and pass the root to bind. bind resolves a content ConstraintLayout, a
 * TextInputEditText, its TextInputLayout and a title in that order. It throws on the first absent
 * id, so a returned binding has all four views.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalio.android.boluscalculator.features.settings.R;

import androidx.viewbinding.ViewBindings;

public final class MsbcFragmentMaximumBolusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The edit field and its wrapping input layout are bound as two separate views, each under its
   * own id.
   */
  @NonNull
  public final TextInputEditText maxBolusEditTextValue;

  @NonNull
  public final TextInputLayout maxBolusTextInputLayout;

  @NonNull
  public final TextView titleTextView;

  private MsbcFragmentMaximumBolusBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText maxBolusEditTextValue,
      @NonNull TextInputLayout maxBolusTextInputLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.maxBolusEditTextValue = maxBolusEditTextValue;
    this.maxBolusTextInputLayout = maxBolusTextInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentMaximumBolusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentMaximumBolusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.msbc_fragment_maximum_bolus, parent, false);
    // parent is dereferenced when this flag is true, so a parent must be passed with it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentMaximumBolusBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label on any null lookup skips the return; id then names the view that
    // failed.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.maxBolusEditTextValue;
      // Throws ClassCastException if the view with this id is not a TextInputEditText.
      TextInputEditText maxBolusEditTextValue = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (maxBolusEditTextValue == null) {
        break missingId;
      }

      id = R.id.maxBolusTextInputLayout;
      TextInputLayout maxBolusTextInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (maxBolusTextInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be the ScrollView at the layout root, or this cast throws.
      return new MsbcFragmentMaximumBolusBinding((ScrollView) rootView, contentLayout,
          maxBolusEditTextValue, maxBolusTextInputLayout, titleTextView);
    }
    // For example, if maxBolusTextInputLayout is absent, id still holds its id and the message
    // ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
