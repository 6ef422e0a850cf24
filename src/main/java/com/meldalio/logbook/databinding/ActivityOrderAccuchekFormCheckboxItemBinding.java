/*
 * Binds a layout whose root is itself a custom consent view and that has no children bound by id.
 * The two inflate overloads end in bind, which only checks the root for null and casts it, so the
 * single field is the root.
 */
package com.meldalio.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.R;
import com.meldalio.logbook.dataimport.glucometers.ordering.AccuChekOrderConsentView;

public final class ActivityOrderAccuchekFormCheckboxItemBinding implements ViewBinding {
  @NonNull
  private final AccuChekOrderConsentView rootView;

  private ActivityOrderAccuchekFormCheckboxItemBinding(
      @NonNull AccuChekOrderConsentView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AccuChekOrderConsentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAccuchekFormCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAccuchekFormCheckboxItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by addView only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_accuchek_form_checkbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAccuchekFormCheckboxItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // getRoot returns null despite its NonNull mark.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ActivityOrderAccuchekFormCheckboxItemBinding((AccuChekOrderConsentView) rootView);
  }
}
