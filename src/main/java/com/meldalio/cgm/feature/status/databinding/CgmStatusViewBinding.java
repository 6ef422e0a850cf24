/*
 * Binds the CGM status layout, whose children are placed straight into a parent supplied by the
 * caller, and that parent then serves as the binding root. inflate adds the layout's views to
 * parent and calls bind on parent itself, so getRoot returns that same parent rather than a new
 * view. bind locates the eight required children and builds the binding only when every one is
 * found.
 */
package com.meldalio.cgm.feature.status.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.meldalio.cgm.common.currentstatus.CgmModeView;
import com.meldalio.cgm.common.currentstatus.CgmValueAndTrendView;
import com.meldalio.cgm.common.currentstatus.glucosealarms.GlucoseAlarmsView;
import com.meldalio.cgm.feature.status.R;

import androidx.viewbinding.ViewBindings;

public final class CgmStatusViewBinding implements ViewBinding {
  /**
   * Held as a plain View with no cast, since bind accepts any view and inflate passes the caller's
   * parent here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier alarmClusterBarrier;

  @NonNull
  public final GlucoseAlarmsView glucoseAlarmsView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView quickStartGuideButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView unit;

  @NonNull
  public final CgmValueAndTrendView valueAndTrend;

  @NonNull
  public final CgmModeView valueMode;

  private CgmStatusViewBinding(@NonNull View rootView, @NonNull Barrier alarmClusterBarrier,
      @NonNull GlucoseAlarmsView glucoseAlarmsView, @NonNull TextView header,
      @NonNull ImageView quickStartGuideButton, @NonNull Space spacer, @NonNull TextView unit,
      @NonNull CgmValueAndTrendView valueAndTrend, @NonNull CgmModeView valueMode) {
    this.rootView = rootView;
    this.alarmClusterBarrier = alarmClusterBarrier;
    this.glucoseAlarmsView = glucoseAlarmsView;
    this.header = header;
    this.quickStartGuideButton = quickStartGuideButton;
    this.spacer = spacer;
    this.unit = unit;
    this.valueAndTrend = valueAndTrend;
    this.valueMode = valueMode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required here because the layout's views are attached to it and it becomes the
    // root. No overload inflates without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated content to a non-null parent,
    // which is why bind then searches parent rather than the returned view.
    inflater.inflate(R.layout.cgm_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CgmStatusViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in declaration order. If header and unit are both absent, for example, id still
    // holds R.id.header when the block is left, so header is the view named.
    missingId: {
      id = R.id.alarmClusterBarrier;
      // The casts rely on each ID mapping to the expected widget class. A custom view such as
      // GlucoseAlarmsView found under the wrong ID fails with ClassCastException.
      Barrier alarmClusterBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (alarmClusterBarrier == null) {
        break missingId;
      }

      id = R.id.glucoseAlarmsView;
      GlucoseAlarmsView glucoseAlarmsView = (GlucoseAlarmsView) ViewBindings.findChildViewById(rootView, id);
      if (glucoseAlarmsView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.quickStartGuideButton;
      ImageView quickStartGuideButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (quickStartGuideButton == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.valueAndTrend;
      CgmValueAndTrendView valueAndTrend = (CgmValueAndTrendView) ViewBindings.findChildViewById(rootView, id);
      if (valueAndTrend == null) {
        break missingId;
      }

      id = R.id.valueMode;
      CgmModeView valueMode = (CgmModeView) ViewBindings.findChildViewById(rootView, id);
      if (valueMode == null) {
        break missingId;
      }

      return new CgmStatusViewBinding(rootView, alarmClusterBarrier, glucoseAlarmsView, header,
          quickStartGuideButton, spacer, unit, valueAndTrend, valueMode);
    }
    // The ID is converted to its resource name for the message, so the error names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
