/*
 * Binds the statistics_item_pager layout, whose root is the ViewPager2 itself, so the binding
 * needs no child lookups. inflate builds the view and passes it to bind, which checks for null and
 * casts.
 */
package com.meldalio.logbook.feature.statistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.meldalio.logbook.feature.statistics.R;

import androidx.viewbinding.ViewBinding;

public final class StatisticsItemPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 statisticsViewPager;

  private StatisticsItemPagerBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 statisticsViewPager) {
    this.rootView = rootView;
    this.statisticsViewPager = statisticsViewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.statistics_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsItemPagerBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and statisticsViewPager refer to the same ViewPager2; any other root type throws
    // ClassCastException.
    ViewPager2 statisticsViewPager = (ViewPager2) rootView;

    return new StatisticsItemPagerBinding((ViewPager2) rootView, statisticsViewPager);
  }
}
