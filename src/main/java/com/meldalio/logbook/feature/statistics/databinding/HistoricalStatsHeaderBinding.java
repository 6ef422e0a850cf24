/*
 * Inflates the historical_stats_header layout and binds a chevron checkbox, a Flow helper, a title
 * text view and a nested RecyclerView. The root ConstraintLayout is exposed both as getRoot() and
 * as historicalPeriodView. inflate() inflates detached, adds the root to the parent on request,
 * and defers to bind(). bind() looks up the four children in order and throws NullPointerException
 * naming the first absent resource. The root itself is taken by cast, never by lookup.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.feature.statistics.R;

import androidx.viewbinding.ViewBindings;

public final class HistoricalStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chevron;

  /**
   * A ConstraintLayout Flow helper is looked up by ID like any other view, so it must exist in the
   * layout or bind() fails.
   */
  @NonNull
  public final Flow historicalPeriodHeaderFlow;

  @NonNull
  public final AppCompatTextView historicalPeriodHeaderTitle;

  @NonNull
  public final RecyclerView historicalPeriodStats;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout historicalPeriodView;

  /**
   * Private: built only by bind(), once all four lookups have returned non-null.
   */
  private HistoricalStatsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox chevron, @NonNull Flow historicalPeriodHeaderFlow,
      @NonNull AppCompatTextView historicalPeriodHeaderTitle,
      @NonNull RecyclerView historicalPeriodStats,
      @NonNull ConstraintLayout historicalPeriodView) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.historicalPeriodHeaderFlow = historicalPeriodHeaderFlow;
    this.historicalPeriodHeaderTitle = historicalPeriodHeaderTitle;
    this.historicalPeriodStats = historicalPeriodStats;
    this.historicalPeriodView = historicalPeriodView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater. A true attachToParent with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.historical_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalStatsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Exits to the error path at the first null. The checks run chevron, flow, title, then the
    // list.
    missingId: {
      id = R.id.chevron;
      CheckBox chevron = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.historicalPeriodHeaderFlow;
      Flow historicalPeriodHeaderFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (historicalPeriodHeaderFlow == null) {
        break missingId;
      }

      id = R.id.historicalPeriodHeaderTitle;
      AppCompatTextView historicalPeriodHeaderTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (historicalPeriodHeaderTitle == null) {
        break missingId;
      }

      id = R.id.historicalPeriodStats;
      RecyclerView historicalPeriodStats = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historicalPeriodStats == null) {
        break missingId;
      }

      // Obtained by casting the root, so it cannot be missing. A non-ConstraintLayout root throws
      // ClassCastException.
      ConstraintLayout historicalPeriodView = (ConstraintLayout) rootView;

      return new HistoricalStatsHeaderBinding((ConstraintLayout) rootView, chevron,
          historicalPeriodHeaderFlow, historicalPeriodHeaderTitle, historicalPeriodStats,
          historicalPeriodView);
    }
    // id is the last ID tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
