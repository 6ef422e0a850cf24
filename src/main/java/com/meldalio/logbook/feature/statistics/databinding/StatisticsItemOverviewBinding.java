/*
 * Wraps a statistics overview layout whose root is a LinearLayout holding six TextViews, a title
 * and a value each for total logs, total points and average logs per day. The inflate overloads
 * build the view tree from the layout resource and pass it to bind. bind looks up each child by ID
 * and creates the binding only when all six are found; otherwise it throws with the missing view's
 * resource name. Callers then reach the views through the public final fields and getRoot.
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

public final class StatisticsItemOverviewBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private StatisticsItemOverviewBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static StatisticsItemOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent rather than the layout's own root, and bind needs the latter; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.statistics_item_overview, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation so that the returned root is still the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemOverviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming that view; e.g.
    // if only averageLogsPerDayValue is absent, the first lookup succeeds, the second sets id to
    // its ID and returns null, and the message names averageLogsPerDayValue.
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new StatisticsItemOverviewBinding((LinearLayout) rootView, averageLogsPerDayTitle,
          averageLogsPerDayValue, totalLogsTitle, totalLogsValue, totalPointsTitle,
          totalPointsValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
