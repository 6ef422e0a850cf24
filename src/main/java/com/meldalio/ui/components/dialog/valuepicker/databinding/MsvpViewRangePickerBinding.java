/*
 * Turns the range picker layout into typed references: two NumberPickers, each with its unit
 * label, and a separator made of a Space and a TextView. inflate creates the tree from the layout
 * resource, optionally adds it to a parent and hands it to bind. bind finds all six children by id
 * before the private constructor runs. Lookups go in a fixed order, and the first missing id makes
 * bind throw a NullPointerException naming it.
 */
package com.meldalio.ui.components.dialog.valuepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meldalio.ui.components.dialog.valuepicker.R;

import androidx.viewbinding.ViewBindings;

public final class MsvpViewRangePickerBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout; unlike the dialog bindings, no second field exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker msvpFirstValuePicker;

  @NonNull
  public final TextView msvpFirstValuePickerUnitLabelTextView;

  @NonNull
  public final NumberPicker msvpSecondValuePicker;

  @NonNull
  public final TextView msvpSecondValuePickerUnitLabelTextView;

  /**
   * A Space found by id; a view of another class under this id fails the cast in bind.
   */
  @NonNull
  public final Space msvpSeparatorSpace;

  @NonNull
  public final TextView msvpSeparatorTextView;

  /**
   * Only bind calls this, after all six views are found, so none of the fields is null.
   */
  private MsvpViewRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker msvpFirstValuePicker,
      @NonNull TextView msvpFirstValuePickerUnitLabelTextView,
      @NonNull NumberPicker msvpSecondValuePicker,
      @NonNull TextView msvpSecondValuePickerUnitLabelTextView, @NonNull Space msvpSeparatorSpace,
      @NonNull TextView msvpSeparatorTextView) {
    this.rootView = rootView;
    this.msvpFirstValuePicker = msvpFirstValuePicker;
    this.msvpFirstValuePickerUnitLabelTextView = msvpFirstValuePickerUnitLabelTextView;
    this.msvpSecondValuePicker = msvpSecondValuePicker;
    this.msvpSecondValuePickerUnitLabelTextView = msvpSecondValuePickerUnitLabelTextView;
    this.msvpSeparatorSpace = msvpSeparatorSpace;
    this.msvpSeparatorTextView = msvpSeparatorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsvpViewRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsvpViewRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the layout root is returned; attaching, when asked, happens below.
    View root = inflater.inflate(R.layout.msvp_view_range_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsvpViewRangePickerBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error names the missing view.
    int id;
    missingId: {
      // The first picker is looked up first; if several ids are absent, only the first in this
      // order is reported.
      id = R.id.msvp_firstValuePicker;
      NumberPicker msvpFirstValuePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (msvpFirstValuePicker == null) {
        break missingId;
      }

      id = R.id.msvp_firstValuePickerUnitLabelTextView;
      TextView msvpFirstValuePickerUnitLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msvpFirstValuePickerUnitLabelTextView == null) {
        break missingId;
      }

      id = R.id.msvp_secondValuePicker;
      NumberPicker msvpSecondValuePicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (msvpSecondValuePicker == null) {
        break missingId;
      }

      id = R.id.msvp_secondValuePickerUnitLabelTextView;
      TextView msvpSecondValuePickerUnitLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msvpSecondValuePickerUnitLabelTextView == null) {
        break missingId;
      }

      id = R.id.msvp_separatorSpace;
      Space msvpSeparatorSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (msvpSeparatorSpace == null) {
        break missingId;
      }

      id = R.id.msvp_separatorTextView;
      TextView msvpSeparatorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msvpSeparatorTextView == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout fails here with
      // ClassCastException after all children were found.
      return new MsvpViewRangePickerBinding((LinearLayout) rootView, msvpFirstValuePicker,
          msvpFirstValuePickerUnitLabelTextView, msvpSecondValuePicker,
          msvpSecondValuePickerUnitLabelTextView, msvpSeparatorSpace, msvpSeparatorTextView);
    }
    // Resolves the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
