/*
 * Binds the card that lists blood glucose meters and CGM sensors: a ConstraintLayout root with an
 * icon, a title and a RecyclerView for each of the two groups. inflate builds the views and passes
 * the root to bind. bind looks up all six views by ID and throws on the first missing one. Nothing
 * here sets an adapter or layout manager on the two RecyclerViews, so the caller must set them up
 * after binding.
 */
package com.meldalio.logbook.feature.simplifiedsettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.simplifiedsettings.R;

public final class SimplifiedSettingsCardGlucoseMeterCgmSensorBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgIcon, bgMeterRecyclerView and bgMetersTitle form the meter group; the three cgm fields form
   * the sensor group. Each is non-null once bind returns.
   */
  @NonNull
  public final ImageView bgIcon;

  @NonNull
  public final RecyclerView bgMeterRecyclerView;

  @NonNull
  public final TextView bgMetersTitle;

  @NonNull
  public final ImageView cgmIcon;

  @NonNull
  public final RecyclerView cgmSensorRecyclerView;

  @NonNull
  public final TextView cgmSensorTitle;

  private SimplifiedSettingsCardGlucoseMeterCgmSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgIcon, @NonNull RecyclerView bgMeterRecyclerView,
      @NonNull TextView bgMetersTitle, @NonNull ImageView cgmIcon,
      @NonNull RecyclerView cgmSensorRecyclerView, @NonNull TextView cgmSensorTitle) {
    this.rootView = rootView;
    this.bgIcon = bgIcon;
    this.bgMeterRecyclerView = bgMeterRecyclerView;
    this.bgMetersTitle = bgMetersTitle;
    this.cgmIcon = cgmIcon;
    this.cgmSensorRecyclerView = cgmSensorRecyclerView;
    this.cgmSensorTitle = cgmSensorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplifiedSettingsCardGlucoseMeterCgmSensorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplifiedSettingsCardGlucoseMeterCgmSensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.simplified_settings_card_glucose_meter_cgm_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplifiedSettingsCardGlucoseMeterCgmSensorBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // The stored id lets the error path name whichever lookup failed. For example, a missing
      // R.id.bg_meters_title stops the checks before the cgm views are looked up.
      id = R.id.bgIcon;
      // findChildViewById returns a generic View type, so a view with this ID but of another class
      // fails with ClassCastException at this assignment rather than returning null.
      ImageView bgIcon = ViewBindings.findChildViewById(rootView, id);
      if (bgIcon == null) {
        break missingId;
      }

      id = R.id.bg_meter_recycler_view;
      RecyclerView bgMeterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgMeterRecyclerView == null) {
        break missingId;
      }

      id = R.id.bg_meters_title;
      TextView bgMetersTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgMetersTitle == null) {
        break missingId;
      }

      id = R.id.cgmIcon;
      ImageView cgmIcon = ViewBindings.findChildViewById(rootView, id);
      if (cgmIcon == null) {
        break missingId;
      }

      id = R.id.cgm_sensor_recycler_view;
      RecyclerView cgmSensorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cgmSensorRecyclerView == null) {
        break missingId;
      }

      id = R.id.cgm_sensor_title;
      TextView cgmSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (cgmSensorTitle == null) {
        break missingId;
      }

      // Reached only after all six views were found; the root must be a ConstraintLayout or the
      // cast throws.
      return new SimplifiedSettingsCardGlucoseMeterCgmSensorBinding((ConstraintLayout) rootView,
          bgIcon, bgMeterRecyclerView, bgMetersTitle, cgmIcon, cgmSensorRecyclerView,
          cgmSensorTitle);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
