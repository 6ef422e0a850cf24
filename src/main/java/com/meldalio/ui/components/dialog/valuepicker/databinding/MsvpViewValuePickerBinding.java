/*
 * Turns the single value picker layout into typed references to its NumberPicker and unit label.
 * inflate builds the tree from the layout resource, optionally adds it to a parent and calls bind.
 * bind finds both children by id and throws a NullPointerException naming the first one missing.
 */
package com.meldalio.ui.components.dialog.valuepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.dialog.valuepicker.R;

import androidx.viewbinding.ViewBindings;

public final class MsvpViewValuePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker msvpValuePicker;

  @NonNull
  public final TextView msvpValueUnitLabelTextView;

  /**
   * Reached only from bind, with both views found.
   */
  private MsvpViewValuePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker msvpValuePicker, @NonNull TextView msvpValueUnitLabelTextView) {
    this.rootView = rootView;
    this.msvpValuePicker = msvpValuePicker;
    this.msvpValueUnitLabelTextView = msvpValueUnitLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvpViewValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvpViewValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back; a true attachToParent then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.msvp_view_value_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvpViewValuePickerBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup for the error message.
    int id;
    missingId: {
      id = R.id.msvp_valuePicker;
      NumberPicker msvpValuePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (msvpValuePicker == null) {
        break missingId;
      }

      id = R.id.msvp_valueUnitLabelTextView;
      TextView msvpValueUnitLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msvpValueUnitLabelTextView == null) {
        break missingId;
      }

      // The root is cast only here, after both children were found; a non-LinearLayout root throws
      // ClassCastException.
      return new MsvpViewValuePickerBinding((LinearLayout) rootView, msvpValuePicker,
          msvpValueUnitLabelTextView);
    }
    // Converts the missing id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
