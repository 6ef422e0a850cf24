/*
 * Binds a slider setting row, a ConstraintLayout holding a label TextView and a Material Slider
 * for the value. inflate creates the row and hands it to bind. bind resolves the label and then
 * the slider by id and throws a NullPointerException naming the first one missing, so a returned
 * binding holds both views.
 */
package com.meldalio.logbook.feature.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;
import com.meldalio.logbook.feature.settings.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MsfsItemSettingSliderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView msfsLabelTextView;

  /**
   * Callers read and set the value through this Slider. Its range and step come from the layout or
   * from calling code, not from this binding.
   */
  public final Slider msfsValueSlider;

  private MsfsItemSettingSliderBinding(ConstraintLayout rootView,
      TextView msfsLabelTextView, Slider msfsValueSlider) {
    this.rootView = rootView;
    this.msfsLabelTextView = msfsLabelTextView;
    this.msfsValueSlider = msfsValueSlider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MsfsItemSettingSliderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout params only. The root is added to it when attachToParent is true,
   * which requires a non-null parent.
   */
  public static MsfsItemSettingSliderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msfs_item_setting_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  public static MsfsItemSettingSliderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The label is checked first, so a row missing both views reports the label's id rather than
      // the slider's.
      id = R.id.msfs_labelTextView;
      TextView msfsLabelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msfsLabelTextView == null) {
        break missingId;
      }

      id = R.id.msfs_valueSlider;
      Slider msfsValueSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (msfsValueSlider == null) {
        break missingId;
      }

      // This is reached only when both lookups found their views, so neither field of the binding
      // is null.
      return new MsfsItemSettingSliderBinding((ConstraintLayout) rootView, msfsLabelTextView,
          msfsValueSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
