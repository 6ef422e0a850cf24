/*
 * Builds ActivityPatternDetailsScreen from a single ActivityPatternDetailsViewModel. The view
 * model comes from a provider on each get() call.
 */
package com.meldalio.cgm.feature.pattern.android.detail.activitypattern;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityPatternDetailsScreen_Factory implements Factory<ActivityPatternDetailsScreen> {
  private final Provider<ActivityPatternDetailsViewModel> viewModelProvider;

  private ActivityPatternDetailsScreen_Factory(
      Provider<ActivityPatternDetailsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * A new screen object comes back on each call, holding whatever view model the provider returns
   * at that moment.
   */
  @Override
  public ActivityPatternDetailsScreen get() {
    return newInstance(viewModelProvider.get());
  }

  public static ActivityPatternDetailsScreen_Factory create(
      Provider<ActivityPatternDetailsViewModel> viewModelProvider) {
    return new ActivityPatternDetailsScreen_Factory(viewModelProvider);
  }

  /**
   * Constructs the screen directly from a view model the caller already has, without a provider.
   */
  public static ActivityPatternDetailsScreen newInstance(ActivityPatternDetailsViewModel viewModel) {
    return new ActivityPatternDetailsScreen(viewModel);
  }
}
