/*
 * Dagger members injector for the activity. It sets the activity's rootDestination field from a
 * provider of the coordinator destination, which is typed by the coordinator and its args. The
 * field is assigned directly, so it must be visible from this package.
 */
package com.meldalio.logbook.feature.ignorebatteryoptimization.navigation;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IgnoreBatteryOptimizationActivity_MembersInjector implements MembersInjector<IgnoreBatteryOptimizationActivity> {
  private final Provider<CoordinatorDestination<IgnoreBatteryOptimizationCoordinator, IgnoreBatteryOptimizationArgs>> rootDestinationProvider;

  private IgnoreBatteryOptimizationActivity_MembersInjector(
      Provider<CoordinatorDestination<IgnoreBatteryOptimizationCoordinator, IgnoreBatteryOptimizationArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  @Override
  public void injectMembers(IgnoreBatteryOptimizationActivity instance) {
    // Asks the provider for a value on each injection, so injecting two activities may give them
    // separate destination objects.
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static MembersInjector<IgnoreBatteryOptimizationActivity> create(
      Provider<CoordinatorDestination<IgnoreBatteryOptimizationCoordinator, IgnoreBatteryOptimizationArgs>> rootDestinationProvider) {
    return new IgnoreBatteryOptimizationActivity_MembersInjector(rootDestinationProvider);
  }

  /**
   * Can be called on its own with a ready destination, bypassing the provider. It overwrites any
   * value already in the field.
   */
  public static void injectRootDestination(IgnoreBatteryOptimizationActivity instance,
      CoordinatorDestination<IgnoreBatteryOptimizationCoordinator, IgnoreBatteryOptimizationArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
