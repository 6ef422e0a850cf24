/*
 * Dagger factory for the coordinator, whose only dependency is the decider that chooses whether to
 * show the ignore-battery-optimization screen. create stores the decider provider. get fetches a
 * decider and hands it to newInstance. Nothing is cached, so each get builds a new coordinator.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.navigation;

import com.meldalio.logbook.feature.ignorebatteryoptimization.decider.ShowIgnoreBatteryOptimizationDecider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IgnoreBatteryOptimizationCoordinator_Factory implements Factory<IgnoreBatteryOptimizationCoordinator> {
  private final Provider<ShowIgnoreBatteryOptimizationDecider> showIgnoreBatteryOptimizationDeciderProvider;

  private IgnoreBatteryOptimizationCoordinator_Factory(
      Provider<ShowIgnoreBatteryOptimizationDecider> showIgnoreBatteryOptimizationDeciderProvider) {
    this.showIgnoreBatteryOptimizationDeciderProvider = showIgnoreBatteryOptimizationDeciderProvider;
  }

  @Override
  public IgnoreBatteryOptimizationCoordinator get() {
    // The decider is fetched at call time, so whatever the provider returns then is what the new
    // coordinator receives.
    return newInstance(showIgnoreBatteryOptimizationDeciderProvider.get());
  }

  public static IgnoreBatteryOptimizationCoordinator_Factory create(
      Provider<ShowIgnoreBatteryOptimizationDecider> showIgnoreBatteryOptimizationDeciderProvider) {
    return new IgnoreBatteryOptimizationCoordinator_Factory(showIgnoreBatteryOptimizationDeciderProvider);
  }

  /**
   * Builds a coordinator directly from a decider, without going through a provider.
   */
  public static IgnoreBatteryOptimizationCoordinator newInstance(
      ShowIgnoreBatteryOptimizationDecider showIgnoreBatteryOptimizationDecider) {
    return new IgnoreBatteryOptimizationCoordinator(showIgnoreBatteryOptimizationDecider);
  }
}
