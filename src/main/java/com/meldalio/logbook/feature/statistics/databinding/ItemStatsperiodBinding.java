/*
 * Binds the item_statsperiod layout, whose root view is itself a StatsPeriodView, and exposes it
 * as statsPeriodItem. The inflate overloads build the view and pass it to bind, which checks for
 * null and casts the root without looking up any child.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalio.logbook.feature.statistics.R;
import com.meldalio.logbook.feature.statistics.statsperiod.StatsPeriodView;

import androidx.viewbinding.ViewBinding;

public final class ItemStatsperiodBinding implements ViewBinding {
  @NonNull
  private final StatsPeriodView rootView;

  @NonNull
  public final StatsPeriodView statsPeriodItem;

  private ItemStatsperiodBinding(@NonNull StatsPeriodView rootView,
      @NonNull StatsPeriodView statsPeriodItem) {
    this.rootView = rootView;
    this.statsPeriodItem = statsPeriodItem;
  }

  @Override
  @NonNull
  public StatsPeriodView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsperiodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatsperiodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the addView below decides attachment; passing parent still
    // lets the inflater create layout params for it. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_statsperiod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsperiodBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the exposed item are the same object; a root that is not a StatsPeriodView
    // fails here with ClassCastException.
    StatsPeriodView statsPeriodItem = (StatsPeriodView) rootView;

    return new ItemStatsperiodBinding((StatsPeriodView) rootView, statsPeriodItem);
  }
}
