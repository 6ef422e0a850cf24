/*
 * Binds the range picker layout, a confirm button and a range picker under a ConstraintLayout
 * root. inflate loads the layout and passes its root to bind. bind looks up both children by id
 * and either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.meldalio.android.boluscalculator.features.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.android.boluscalculator.features.settings.R;
import com.meldalio.android.boluscalculator.features.settings.view.targetrange.RangePicker;
import com.meldalio.resources.styles.button.SpringButton;

public final class MsbcFragmentRangePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpringButton confirmButton;

  @NonNull
  public final RangePicker rangePicker;

  private MsbcFragmentRangePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpringButton confirmButton, @NonNull RangePicker rangePicker) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.rangePicker = rangePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsbcFragmentRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsbcFragmentRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back for bind, while parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.msbc_fragment_range_picker, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsbcFragmentRangePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If confirmButton is missing, rangePicker is never searched, so the message names
    // confirmButton whether or not rangePicker exists.
    missingId: {
      id = R.id.confirmButton;
      SpringButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.rangePicker;
      RangePicker rangePicker = ViewBindings.findChildViewById(rootView, id);
      if (rangePicker == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's ConstraintLayout root and throws
      // ClassCastException otherwise.
      return new MsbcFragmentRangePickerBinding((ConstraintLayout) rootView, confirmButton,
          rangePicker);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
