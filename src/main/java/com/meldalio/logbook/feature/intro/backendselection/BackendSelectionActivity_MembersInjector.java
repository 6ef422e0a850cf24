/*
 * Fills the rootDestination field of a BackendSelectionActivity with a coordinator destination
 * typed by BackendSelectionCoordinator and BackendSelectionArgs. injectMembers() takes the value
 * from the stored provider and delegates to injectRootDestination(), which assigns the field
 * directly. Because it writes the field rather than calling a setter, the field must stay visible
 * from this package.
 */
package com.meldalio.logbook.feature.intro.backendselection;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackendSelectionActivity_MembersInjector implements MembersInjector<BackendSelectionActivity> {
  private final Provider<CoordinatorDestination<BackendSelectionCoordinator, BackendSelectionArgs>> rootDestinationProvider;

  public BackendSelectionActivity_MembersInjector(
      Provider<CoordinatorDestination<BackendSelectionCoordinator, BackendSelectionArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector<BackendSelectionActivity> create(
      Provider<CoordinatorDestination<BackendSelectionCoordinator, BackendSelectionArgs>> rootDestinationProvider) {
    return new BackendSelectionActivity_MembersInjector(rootDestinationProvider);
  }

  @Override
  public void injectMembers(BackendSelectionActivity instance) {
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static void injectRootDestination(BackendSelectionActivity instance,
      CoordinatorDestination<BackendSelectionCoordinator, BackendSelectionArgs> rootDestination) {
    // Until this assignment runs, the activity's field keeps whatever value it had before.
    instance.rootDestination = rootDestination;
  }
}
