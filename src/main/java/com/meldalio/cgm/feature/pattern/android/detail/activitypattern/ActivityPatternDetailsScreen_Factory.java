package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import zt.d_2;
import zt.g_2;

/**
 * The screen's only dependency is its view model. Each get() resolves the view model source once
 * and passes the result to a new screen.
 */
public final class ActivityPatternDetailsScreen_Factory implements d_2<ActivityPatternDetailsScreen> {
  private final g_2<ActivityPatternDetailsViewModel> viewModelProvider;

  private ActivityPatternDetailsScreen_Factory(
      g_2<ActivityPatternDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActivityPatternDetailsScreen get() {
    return newInstance(viewModelProvider.get());
  }

  public static ActivityPatternDetailsScreen_Factory create(
      g_2<ActivityPatternDetailsViewModel> viewModelProvider) {
    return new ActivityPatternDetailsScreen_Factory(viewModelProvider);
  }

  public static ActivityPatternDetailsScreen newInstance(ActivityPatternDetailsViewModel viewModel) {
    return new ActivityPatternDetailsScreen(viewModel);
  }
}
