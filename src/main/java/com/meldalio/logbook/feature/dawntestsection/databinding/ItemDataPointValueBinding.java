/*
 * Wraps a layout whose root is itself a Chip, so the binding holds only that root and needs no
 * child lookups. inflate inflates the layout detached, optionally adds it to the parent, and
 * passes it to bind.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.meldalio.logbook.feature.dawntestsection.R;

public final class ItemDataPointValueBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemDataPointValueBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataPointValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataPointValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_point_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataPointValueBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so this check turns a null root into a
    // NullPointerException carrying the parameter name; a non-null root that is not a Chip instead
    // fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDataPointValueBinding((Chip) rootView);
  }
}
