/*
 * Injects the root navigation destination into a BasalSettingsActivity. injectMembers takes one
 * value from the provider and stores it in the activity's rootDestination field, which is typed as
 * a CoordinatorDestination for BasalSettingsCoordinator with BasalSettingsArgs.
 */
package com.meldalio.logbook.feature.basalsettings;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.internal.Provider;

public final class BasalSettingsActivity_MembersInjector implements dagger.MembersInjector {
  private final Provider rootDestinationProvider;

  private BasalSettingsActivity_MembersInjector(
      Provider rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public void injectMembers(Object instance) {
    // The untyped overload casts first, so it throws ClassCastException for any other object type.
    injectMembers((BasalSettingsActivity) instance);
  }

  public void injectMembers(BasalSettingsActivity instance) {
    injectRootDestination(instance, (CoordinatorDestination) rootDestinationProvider.get());
  }

  public static dagger.MembersInjector create(
      Provider rootDestinationProvider) {
    return new BasalSettingsActivity_MembersInjector(rootDestinationProvider);
  }

  public static void injectRootDestination(BasalSettingsActivity instance,
      CoordinatorDestination<BasalSettingsCoordinator, BasalSettingsArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
