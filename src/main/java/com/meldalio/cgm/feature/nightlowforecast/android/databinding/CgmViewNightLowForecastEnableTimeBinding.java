/*
 * Binds the enable-time layout to typed fields: a `NestedScrollView` root with a title and
 * description, plus a `ConstraintLayout` edit area and an icon, a time text and a title text.
 * `inflate` builds the tree from `R.layout.cgm_view_night_low_forecast_enable_time` and hands its
 * root to `bind`. `bind` resolves the six views by id in order and throws a `NullPointerException`
 * naming the first missing one. Only `bind` builds instances, and their fields do not change
 * afterwards.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.nightlowforecast.android.R;

/**
 * The private constructor is reached only from `bind` after all six lookups returned a view, so
 * every public field is non-null for the binding's lifetime.
 */
public final class CgmViewNightLowForecastEnableTimeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView nightLowForecastEnableTimeDescription;

  /**
   * Typed as `ConstraintLayout` rather than a plain `View`, so callers can attach a click listener
   * or change its children's constraints without casting.
   */
  @NonNull
  public final ConstraintLayout nightLowForecastEnableTimeEdit;

  /**
   * An `AppCompatImageView`, so the lookup's generic result is assigned to that type; a view of
   * another type with this id would fail with `ClassCastException`, not be reported missing.
   */
  @NonNull
  public final AppCompatImageView nightLowForecastEnableTimeEditIcon;

  @NonNull
  public final TextView nightLowForecastEnableTimeEditTime;

  @NonNull
  public final TextView nightLowForecastEnableTimeEditTitle;

  @NonNull
  public final TextView nightLowForecastEnableTimeTitle;

  private CgmViewNightLowForecastEnableTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView nightLowForecastEnableTimeDescription,
      @NonNull ConstraintLayout nightLowForecastEnableTimeEdit,
      @NonNull AppCompatImageView nightLowForecastEnableTimeEditIcon,
      @NonNull TextView nightLowForecastEnableTimeEditTime,
      @NonNull TextView nightLowForecastEnableTimeEditTitle,
      @NonNull TextView nightLowForecastEnableTimeTitle) {
    this.rootView = rootView;
    this.nightLowForecastEnableTimeDescription = nightLowForecastEnableTimeDescription;
    this.nightLowForecastEnableTimeEdit = nightLowForecastEnableTimeEdit;
    this.nightLowForecastEnableTimeEditIcon = nightLowForecastEnableTimeEditIcon;
    this.nightLowForecastEnableTimeEditTime = nightLowForecastEnableTimeEditTime;
    this.nightLowForecastEnableTimeEditTitle = nightLowForecastEnableTimeEditTitle;
    this.nightLowForecastEnableTimeTitle = nightLowForecastEnableTimeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching; the root's own `layout_` attributes are therefore not
   * applied, because no container supplies layout params.
   */
  @NonNull
  public static CgmViewNightLowForecastEnableTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmViewNightLowForecastEnableTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and `attachToRoot` is false, so `inflate`
    // returns the `NestedScrollView` root. When `attachToParent` is true, `parent` must be
    // non-null because `addView` is called on it.
    View root = inflater.inflate(R.layout.cgm_view_night_low_forecast_enable_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmViewNightLowForecastEnableTimeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go through the root's descendants only; if the root is not a `ViewGroup`, the first
    // lookup fails and the description id is reported.
    missingId: {
      id = R.id.nightLowForecastEnableTimeDescription;
      TextView nightLowForecastEnableTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableTimeDescription == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableTimeEdit;
      ConstraintLayout nightLowForecastEnableTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableTimeEdit == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableTimeEditIcon;
      AppCompatImageView nightLowForecastEnableTimeEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableTimeEditIcon == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableTimeEditTime;
      TextView nightLowForecastEnableTimeEditTime = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableTimeEditTime == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableTimeEditTitle;
      TextView nightLowForecastEnableTimeEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableTimeEditTitle == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableTimeTitle;
      TextView nightLowForecastEnableTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableTimeTitle == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the cast here throws `ClassCastException` if the
      // root is not a `NestedScrollView`, even though every child was found.
      return new CgmViewNightLowForecastEnableTimeBinding((NestedScrollView) rootView,
          nightLowForecastEnableTimeDescription, nightLowForecastEnableTimeEdit,
          nightLowForecastEnableTimeEditIcon, nightLowForecastEnableTimeEditTime,
          nightLowForecastEnableTimeEditTitle, nightLowForecastEnableTimeTitle);
    }
    // For a missing edit icon, `id` is still `R.id.nightLowForecastEnableTimeEditIcon` when the
    // break lands here, so the message ends in `id/nightLowForecastEnableTimeEditIcon`; later
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
