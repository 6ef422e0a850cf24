/*
 * Builds ActivityAskSupportNavigator objects for Dagger. The instance made by create holds a
 * provider of CurrentActivityProvider. Each get call pulls a value from that provider and hands it
 * to newInstance, which calls the navigator's constructor.
 */
package com.meldalio.logbook.feature.feedback.ui;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class ActivityAskSupportNavigator_Factory implements Factory<ActivityAskSupportNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private ActivityAskSupportNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public ActivityAskSupportNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static ActivityAskSupportNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new ActivityAskSupportNavigator_Factory(currentActivityProvider);
  }

  /**
   * Static path that skips the provider, so callers that already hold a CurrentActivityProvider
   * can build the navigator directly.
   */
  public static ActivityAskSupportNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new ActivityAskSupportNavigator(currentActivityProvider);
  }
}
