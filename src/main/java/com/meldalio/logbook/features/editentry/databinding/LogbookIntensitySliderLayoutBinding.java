/*
 * Holds direct references to the views of the intensity slider layout, so callers reach the seek
 * bar, its four text views and two containers without repeated lookups. Instances come only from
 * bind, which both inflate methods call after inflating the layout. bind checks each required
 * child in turn and either builds the binding or throws, naming the first missing id. The fields
 * are final and set once, so a binding stays tied to the view tree it was built from.
 */
package com.meldalio.logbook.features.editentry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.meldalio.logbook.feature.editentry.view.ConsumeTouchFrameLayout;
import com.meldalio.logbook.features.editentry.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class LogbookIntensitySliderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to FrameLayout only after all seven children are
   * found, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConsumeTouchFrameLayout logbookIntensityConsumeView;

  @NonNull
  public final AppCompatTextView logbookIntensityDescription;

  @NonNull
  public final AppCompatTextView logbookIntensityFraction;

  @NonNull
  public final ConstraintLayout logbookIntensityInputView;

  @NonNull
  public final AppCompatTextView logbookIntensityRegionLabel;

  /**
   * Sixth lookup in bind, so a layout lacking it fails only after the first five children resolve.
   */
  @NonNull
  public final SeekBar logbookIntensitySeekbar;

  @NonNull
  public final AppCompatTextView logbookIntensityVerifiedBy;

  private LogbookIntensitySliderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConsumeTouchFrameLayout logbookIntensityConsumeView,
      @NonNull AppCompatTextView logbookIntensityDescription,
      @NonNull AppCompatTextView logbookIntensityFraction,
      @NonNull ConstraintLayout logbookIntensityInputView,
      @NonNull AppCompatTextView logbookIntensityRegionLabel, @NonNull SeekBar logbookIntensitySeekbar,
      @NonNull AppCompatTextView logbookIntensityVerifiedBy) {
    this.rootView = rootView;
    this.logbookIntensityConsumeView = logbookIntensityConsumeView;
    this.logbookIntensityDescription = logbookIntensityDescription;
    this.logbookIntensityFraction = logbookIntensityFraction;
    this.logbookIntensityInputView = logbookIntensityInputView;
    this.logbookIntensityRegionLabel = logbookIntensityRegionLabel;
    this.logbookIntensitySeekbar = logbookIntensitySeekbar;
    this.logbookIntensityVerifiedBy = logbookIntensityVerifiedBy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes are not turned into
   * layout params until the caller adds getRoot to a container.
   */
  @NonNull
  public static LogbookIntensitySliderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogbookIntensitySliderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is done
    // by hand with addView, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.logbook_intensity_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogbookIntensitySliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before looking it up, so when a lookup returns null and the block is
    // left, id still names that view. For example, a missing seek bar leaves id equal to
    // R.id.logbook_intensity_seekbar for the message below.
    missingId: {
      id = R.id.logbook_intensity_consume_view;
      ConsumeTouchFrameLayout logbookIntensityConsumeView = ViewBindings.findChildViewById(rootView, id);
      if (logbookIntensityConsumeView == null) {
        break missingId;
      }

      id = R.id.logbook_intensity_description;
      AppCompatTextView logbookIntensityDescription = ViewBindings.findChildViewById(rootView, id);
      if (logbookIntensityDescription == null) {
        break missingId;
      }

      id = R.id.logbook_intensity_fraction;
      AppCompatTextView logbookIntensityFraction = ViewBindings.findChildViewById(rootView, id);
      if (logbookIntensityFraction == null) {
        break missingId;
      }

      id = R.id.logbook_intensity_input_view;
      ConstraintLayout logbookIntensityInputView = ViewBindings.findChildViewById(rootView, id);
      if (logbookIntensityInputView == null) {
        break missingId;
      }

      id = R.id.logbook_intensity_region_label;
      AppCompatTextView logbookIntensityRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (logbookIntensityRegionLabel == null) {
        break missingId;
      }

      id = R.id.logbook_intensity_seekbar;
      SeekBar logbookIntensitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (logbookIntensitySeekbar == null) {
        break missingId;
      }

      id = R.id.logbook_intensity_verified_by;
      AppCompatTextView logbookIntensityVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (logbookIntensityVerifiedBy == null) {
        break missingId;
      }

      return new LogbookIntensitySliderLayoutBinding((FrameLayout) rootView,
          logbookIntensityConsumeView, logbookIntensityDescription, logbookIntensityFraction,
          logbookIntensityInputView, logbookIntensityRegionLabel, logbookIntensitySeekbar,
          logbookIntensityVerifiedBy);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
