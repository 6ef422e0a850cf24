/*
 * Wraps a statistics overview layout with a LinearLayout root and three title/value text pairs:
 * average logs per day, total logs and total points. Inflating goes through bind, which looks up
 * all six TextViews by ID and stops at the first one that is missing. Callers fill the value views
 * through the public fields of the returned instance.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.feature.statistics.R;

public final class StatsOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageLogsPerDayTitle;

  @NonNull
  public final TextView averageLogsPerDayValue;

  @NonNull
  public final TextView totalLogsTitle;

  @NonNull
  public final TextView totalLogsValue;

  @NonNull
  public final TextView totalPointsTitle;

  @NonNull
  public final TextView totalPointsValue;

  private StatsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageLogsPerDayTitle, @NonNull TextView averageLogsPerDayValue,
      @NonNull TextView totalLogsTitle, @NonNull TextView totalLogsValue,
      @NonNull TextView totalPointsTitle, @NonNull TextView totalPointsValue) {
    this.rootView = rootView;
    this.averageLogsPerDayTitle = averageLogsPerDayTitle;
    this.averageLogsPerDayValue = averageLogsPerDayValue;
    this.totalLogsTitle = totalLogsTitle;
    this.totalLogsValue = totalLogsValue;
    this.totalPointsTitle = totalPointsTitle;
    this.totalPointsValue = totalPointsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root element's layout_ attributes are not applied. Callers that need
   * them use the overload that takes a parent.
   */
  @NonNull
  public static StatsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added to parent afterwards only on request, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.stats_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run title before value for each statistic, so the first absent ID in that order is
    // the one named in the exception.
    missingId: {
      id = R.id.averageLogsPerDayTitle;
      TextView averageLogsPerDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageLogsPerDayTitle == null) {
        break missingId;
      }

      id = R.id.averageLogsPerDayValue;
      TextView averageLogsPerDayValue = ViewBindings.findChildViewById(rootView, id);
      if (averageLogsPerDayValue == null) {
        break missingId;
      }

      id = R.id.totalLogsTitle;
      TextView totalLogsTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalLogsTitle == null) {
        break missingId;
      }

      id = R.id.totalLogsValue;
      TextView totalLogsValue = ViewBindings.findChildViewById(rootView, id);
      if (totalLogsValue == null) {
        break missingId;
      }

      id = R.id.totalPointsTitle;
      TextView totalPointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsTitle == null) {
        break missingId;
      }

      id = R.id.totalPointsValue;
      TextView totalPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsValue == null) {
        break missingId;
      }

      // The cast means bind accepts only a root that is a LinearLayout; anything else throws
      // ClassCastException.
      return new StatsOverviewBinding((LinearLayout) rootView, averageLogsPerDayTitle,
          averageLogsPerDayValue, totalLogsTitle, totalLogsValue, totalPointsTitle,
          totalPointsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
