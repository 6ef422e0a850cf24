/*
 * Wraps the item_filter_data_point_value layout, whose root is a single Chip with no child views
 * to look up, so bind only checks and casts the root.
 */
package com.meldalio.logbook.feature.dawntestsection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;
import com.meldalio.logbook.feature.dawntestsection.R;

import androidx.viewbinding.ViewBinding;

public final class ItemFilterDataPointValueBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ItemFilterDataPointValueBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDataPointValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDataPointValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_data_point_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDataPointValueBinding bind(@NonNull View rootView) {
    // With no children to resolve, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Chip.
    return new ItemFilterDataPointValueBinding((Chip) rootView);
  }
}
