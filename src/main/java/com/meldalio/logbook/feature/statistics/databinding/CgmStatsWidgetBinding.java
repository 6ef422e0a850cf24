/*
 * Inflates the cgm_stats_widget layout and holds typed references to its root ConstraintLayout and
 * six child views: a guideline, a monster tile, the points description, progress bar and value,
 * and a period stats overview. inflate() always inflates without attaching, adds the root to the
 * parent itself when asked, then hands the view to bind(). bind() looks up each child by ID in a
 * fixed order and stops at the first one absent. It then throws NullPointerException naming that
 * view's resource, and builds the binding only when all six are found.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewView;
import com.meldalio.logbook.feature.statistics.R;

import androidx.viewbinding.ViewBindings;

public final class CgmStatsWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object that bind() received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MonsterTile monsterTile;

  @NonNull
  public final TextView pointsDescriptionTextView;

  @NonNull
  public final ProgressBar pointsProgressBar;

  @NonNull
  public final TextView pointsValueTextView;

  @NonNull
  public final PeriodStatsOverviewView statsTiles;

  /**
   * Private, so instances come only from bind(), which has already checked every field for null.
   */
  private CgmStatsWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull MonsterTile monsterTile, @NonNull TextView pointsDescriptionTextView,
      @NonNull ProgressBar pointsProgressBar, @NonNull TextView pointsValueTextView,
      @NonNull PeriodStatsOverviewView statsTiles) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.monsterTile = monsterTile;
    this.pointsDescriptionTextView = pointsDescriptionTextView;
    this.pointsProgressBar = pointsProgressBar;
    this.pointsValueTextView = pointsValueTextView;
    this.statsTiles = statsTiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CgmStatsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching. The root also gets no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CgmStatsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done here with addView. If
    // attachToParent is true while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cgm_stats_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CgmStatsWidgetBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it identifies the view that
    // was missing.
    int id;
    // Any failed lookup breaks out to the error path below. Reaching the return means all six
    // lookups succeeded.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.monsterTile;
      MonsterTile monsterTile = (MonsterTile) ViewBindings.findChildViewById(rootView, id);
      if (monsterTile == null) {
        break missingId;
      }

      id = R.id.pointsDescriptionTextView;
      TextView pointsDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.pointsProgressBar;
      ProgressBar pointsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pointsProgressBar == null) {
        break missingId;
      }

      id = R.id.pointsValueTextView;
      TextView pointsValueTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsValueTextView == null) {
        break missingId;
      }

      id = R.id.statsTiles;
      PeriodStatsOverviewView statsTiles = (PeriodStatsOverviewView) ViewBindings.findChildViewById(rootView, id);
      if (statsTiles == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated layout's root is not a ConstraintLayout.
      return new CgmStatsWidgetBinding((ConstraintLayout) rootView, guideline, monsterTile,
          pointsDescriptionTextView, pointsProgressBar, pointsValueTextView, statsTiles);
    }
    // Converts the numeric ID into its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
