/*
 * Binds the statsperiod_view layout, whose root is a MotionLayout, to typed fields for a monster
 * tile, a period stats overview and a subtitle text. Both inflate overloads funnel into bind. bind
 * resolves the three children in a fixed order and builds the instance only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.meldalio.logbook.common.monster.tile.MonsterTile;
import com.meldalio.logbook.common.statistics.PeriodStatsOverviewView;
import com.meldalio.logbook.feature.statistics.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StatsperiodViewBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final MonsterTile monsterViewTile;

  public final PeriodStatsOverviewView recentStatsView;

  public final TextView statsPeriodSubtitleTextView;

  /**
   * Same object as rootView: bind assigns the root to both, so the layout root itself fills the
   * statsPeriodView role.
   */
  public final MotionLayout statsPeriodView;

  private StatsperiodViewBinding(MotionLayout rootView,
      MonsterTile monsterViewTile, PeriodStatsOverviewView recentStatsView,
      TextView statsPeriodSubtitleTextView, MotionLayout statsPeriodView) {
    this.rootView = rootView;
    this.monsterViewTile = monsterViewTile;
    this.recentStatsView = recentStatsView;
    this.statsPeriodSubtitleTextView = statsPeriodSubtitleTextView;
    this.statsPeriodView = statsPeriodView;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }

  public static StatsperiodViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StatsperiodViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent; when
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.statsperiod_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatsperiodViewBinding bind(View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on a break id names the child that was
    // absent. For example, if the tile is present but recentStatsView is not, the message names
    // recentStatsView and the subtitle is never looked up.
    missingId: {
      id = R.id.monsterViewTile;
      MonsterTile monsterViewTile = (MonsterTile) ViewBindings.findChildViewById(rootView, id);
      if (monsterViewTile == null) {
        break missingId;
      }

      id = R.id.recentStatsView;
      PeriodStatsOverviewView recentStatsView = (PeriodStatsOverviewView) ViewBindings.findChildViewById(rootView, id);
      if (recentStatsView == null) {
        break missingId;
      }

      id = R.id.statsPeriodSubtitleTextView;
      TextView statsPeriodSubtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsPeriodSubtitleTextView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a MotionLayout fails with
      // ClassCastException instead of the missing-view error.
      MotionLayout statsPeriodView = (MotionLayout) rootView;

      return new StatsperiodViewBinding((MotionLayout) rootView, monsterViewTile, recentStatsView,
          statsPeriodSubtitleTextView, statsPeriodView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
