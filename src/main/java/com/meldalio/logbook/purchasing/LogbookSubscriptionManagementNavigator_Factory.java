/*
 * Supplies LogbookSubscriptionManagementNavigator objects to Dagger. The Factory keeps only a
 * Provider of CurrentActivityProvider. Each get call resolves that Provider and builds a new
 * navigator through newInstance, so no navigator is cached here.
 */
package com.meldalio.logbook.purchasing;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookSubscriptionManagementNavigator_Factory implements Factory<LogbookSubscriptionManagementNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookSubscriptionManagementNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookSubscriptionManagementNavigator get() {
    // Each call yields a separate navigator; any sharing of the CurrentActivityProvider depends on
    // how its Provider is scoped.
    return newInstance(currentActivityProvider.get());
  }

  /**
   * create and the public constructor do the same thing; create is the static entry point that
   * Dagger's wiring can call.
   */
  public static LogbookSubscriptionManagementNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookSubscriptionManagementNavigator_Factory(currentActivityProvider);
  }

  public static LogbookSubscriptionManagementNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookSubscriptionManagementNavigator(currentActivityProvider);
  }
}
