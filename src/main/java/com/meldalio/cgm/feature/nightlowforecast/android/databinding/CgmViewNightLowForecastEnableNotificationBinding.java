/*
 * Binds the enable-notification layout, with a `NestedScrollView` root holding a title, a
 * description and a Material switch, to typed fields. `inflate` builds the tree from
 * `R.layout.cgm_view_night_low_forecast_enable_notification` and hands the root to `bind`. `bind`
 * finds the three views by id in a fixed order and throws a `NullPointerException` naming the
 * first id it cannot find.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.meldalio.cgm.feature.nightlowforecast.android.R;

/**
 * Instances exist only through `bind`, which calls the private constructor after every lookup
 * succeeded, so all three public fields are non-null.
 */
public final class CgmViewNightLowForecastEnableNotificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView nightLowForecastEnableNotificationDescription;

  /**
   * The typed `SwitchMaterial` lets callers read or set its checked state directly; the lookup
   * would fail only if a view with this id is absent, not if its type differs, which would surface
   * as a `ClassCastException` instead.
   */
  @NonNull
  public final SwitchMaterial nightLowForecastEnableNotificationSwitch;

  @NonNull
  public final TextView nightLowForecastEnableNotificationTitle;

  private CgmViewNightLowForecastEnableNotificationBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView nightLowForecastEnableNotificationDescription,
      @NonNull SwitchMaterial nightLowForecastEnableNotificationSwitch,
      @NonNull TextView nightLowForecastEnableNotificationTitle) {
    this.rootView = rootView;
    this.nightLowForecastEnableNotificationDescription = nightLowForecastEnableNotificationDescription;
    this.nightLowForecastEnableNotificationSwitch = nightLowForecastEnableNotificationSwitch;
    this.nightLowForecastEnableNotificationTitle = nightLowForecastEnableNotificationTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root carries no layout params from a
   * container.
   */
  @NonNull
  public static CgmViewNightLowForecastEnableNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmViewNightLowForecastEnableNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with `attachToRoot` false keeps the returned view the inflated root; `addView`
    // then attaches it by hand, which needs a non-null `parent` whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.cgm_view_night_low_forecast_enable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmViewNightLowForecastEnableNotificationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order below decides which id is reported: if both the description and the switch are
    // missing, only the description is named.
    missingId: {
      id = R.id.nightLowForecastEnableNotificationDescription;
      TextView nightLowForecastEnableNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableNotificationDescription == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableNotificationSwitch;
      SwitchMaterial nightLowForecastEnableNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableNotificationTitle;
      TextView nightLowForecastEnableNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableNotificationTitle == null) {
        break missingId;
      }

      // The root is cast here after all lookups, so it must be a `NestedScrollView` or this line
      // throws `ClassCastException`.
      return new CgmViewNightLowForecastEnableNotificationBinding((NestedScrollView) rootView,
          nightLowForecastEnableNotificationDescription, nightLowForecastEnableNotificationSwitch,
          nightLowForecastEnableNotificationTitle);
    }
    // For example, a missing switch leaves `id` as
    // `R.id.nightLowForecastEnableNotificationSwitch`, and the message ends in
    // `id/nightLowForecastEnableNotificationSwitch`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
