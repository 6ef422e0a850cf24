/*
 * Wraps the list_item_today_stats layout in typed fields: a LinearLayoutCompat holding a label, a
 * SpringButton named statisticsLink and a PeriodStatsOverviewView. inflate inflates the layout and
 * hands it to bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first missing ID.
 */
package com.meldalio.logbook.feature.home.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalio.logbook.common.statistics.PeriodStatsOverviewView;
import com.meldalio.logbook.feature.home.ui.R;
import com.meldalio.resources.styles.button.SpringButton;

public final class ListItemTodayStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final SpringButton statisticsLink;

  @NonNull
  public final PeriodStatsOverviewView stats;

  private ListItemTodayStatsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView label,
      @NonNull SpringButton statisticsLink, @NonNull PeriodStatsOverviewView stats) {
    this.rootView = rootView;
    this.label = label;
    this.statisticsLink = statisticsLink;
    this.stats = stats;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTodayStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTodayStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the LinearLayoutCompat root as the return value. Attaching happens next, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.list_item_today_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTodayStatsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.label;
      // findChildViewById searches the root's children in order and returns the first match. The
      // root itself is never matched.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.statisticsLink;
      SpringButton statisticsLink = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLink == null) {
        break missingId;
      }

      id = R.id.stats;
      PeriodStatsOverviewView stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      // Built only when all three lookups succeed, so none of the public fields is ever null.
      return new ListItemTodayStatsBinding((LinearLayoutCompat) rootView, label, statisticsLink,
          stats);
    }
    // If statisticsLink is the only missing view, id is R.id.statisticsLink and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
