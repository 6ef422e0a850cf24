/*
 * Binds the enable-info layout, with a `NestedScrollView` root holding a title, a description and
 * an image, to typed fields. `inflate` builds the tree from
 * `R.layout.cgm_view_night_low_forecast_enable_info` and passes its root to `bind`. `bind` looks
 * up the three views in order and throws a `NullPointerException` naming the first one missing.
 */
package com.meldalio.cgm.feature.nightlowforecast.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.cgm.feature.nightlowforecast.android.R;

/**
 * Fields are set once by the private constructor, which only `bind` calls after all three lookups
 * return a view.
 */
public final class CgmViewNightLowForecastEnableInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView nightLowForecastEnableInfoDescription;

  @NonNull
  public final ImageView nightLowForecastEnableInfoImage;

  @NonNull
  public final TextView nightLowForecastEnableInfoTitle;

  private CgmViewNightLowForecastEnableInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView nightLowForecastEnableInfoDescription,
      @NonNull ImageView nightLowForecastEnableInfoImage,
      @NonNull TextView nightLowForecastEnableInfoTitle) {
    this.rootView = rootView;
    this.nightLowForecastEnableInfoDescription = nightLowForecastEnableInfoDescription;
    this.nightLowForecastEnableInfoImage = nightLowForecastEnableInfoImage;
    this.nightLowForecastEnableInfoTitle = nightLowForecastEnableInfoTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root gets no layout params from
   * a container.
   */
  @NonNull
  public static CgmViewNightLowForecastEnableInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmViewNightLowForecastEnableInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so `bind` receives the inflated `NestedScrollView` itself. When
    // `attachToParent` is true, `parent` must be non-null for the `addView` call below.
    View root = inflater.inflate(R.layout.cgm_view_night_low_forecast_enable_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmViewNightLowForecastEnableInfoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups search only the root's descendants, so a root that is not a `ViewGroup` fails at the
    // first lookup and the description is reported missing.
    missingId: {
      id = R.id.nightLowForecastEnableInfoDescription;
      TextView nightLowForecastEnableInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableInfoDescription == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableInfoImage;
      ImageView nightLowForecastEnableInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableInfoImage == null) {
        break missingId;
      }

      id = R.id.nightLowForecastEnableInfoTitle;
      TextView nightLowForecastEnableInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightLowForecastEnableInfoTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes all three lookups and then
      // fails with `ClassCastException`.
      return new CgmViewNightLowForecastEnableInfoBinding((NestedScrollView) rootView,
          nightLowForecastEnableInfoDescription, nightLowForecastEnableInfoImage,
          nightLowForecastEnableInfoTitle);
    }
    // For a missing title, `id` is `R.id.nightLowForecastEnableInfoTitle` and the message ends in
    // `id/nightLowForecastEnableInfoTitle`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
