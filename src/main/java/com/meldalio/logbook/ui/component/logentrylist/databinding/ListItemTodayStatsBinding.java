/*
 * Binds list_item_today_stats: a LinearLayoutCompat root with a label, a statistics link text view
 * and a PeriodStatsOverviewView. bind() looks them up in that order and builds the binding only if
 * all three are found. The first missing view is named in a NullPointerException.
 */
package com.meldalio.logbook.ui.component.logentrylist.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.meldalio.logbook.common.statistics.PeriodStatsOverviewView;
import com.meldalio.logbook.ui.component.logentrylist.R;


import androidx.viewbinding.ViewBinding;

public final class ListItemTodayStatsBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView label;

  /**
   * Plain TextView; no click handling is attached here.
   */
  public final TextView statisticsLink;

  public final PeriodStatsOverviewView stats;

  private ListItemTodayStatsBinding(LinearLayoutCompat rootView, TextView label,
      TextView statisticsLink, PeriodStatsOverviewView stats) {
    this.rootView = rootView;
    this.label = label;
    this.statisticsLink = statisticsLink;
    this.stats = stats;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static ListItemTodayStatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTodayStatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the inflated LinearLayoutCompat; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_today_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemTodayStatsBinding bind(View rootView) {
    // The last looked-up id names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.statisticsLink;
      TextView statisticsLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statisticsLink == null) {
        break missingId;
      }

      id = R.id.stats;
      // Custom statistics view; a different view class under R.id.stats throws ClassCastException
      // here.
      PeriodStatsOverviewView stats = (PeriodStatsOverviewView) ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after the three lookups succeed.
      return new ListItemTodayStatsBinding((LinearLayoutCompat) rootView, label, statisticsLink,
          stats);
    }
    // For example, a layout without the link reports the resource name of R.id.statisticsLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
