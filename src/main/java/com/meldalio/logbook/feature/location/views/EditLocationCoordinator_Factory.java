/*
 * Supplies EditLocationCoordinator instances from one Provider. get() casts its value to
 * CoordinatorDestination and passes it to newInstance, which calls the constructor, so every get()
 * gives a new coordinator.
 */
package com.meldalio.logbook.feature.location.views;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditLocationCoordinator_Factory implements Factory {
  private final Provider allowLocationAccessProvider;

  private EditLocationCoordinator_Factory(
      Provider allowLocationAccessProvider) {
    this.allowLocationAccessProvider = allowLocationAccessProvider;
  }

  @Override
  public EditLocationCoordinator get() {
    // The cast checks only the raw type. newInstance needs a destination typed for
    // AllowLocationAccessCoordinator and its Args, which are erased and cannot be checked at
    // runtime.
    return newInstance((CoordinatorDestination) allowLocationAccessProvider.get());
  }

  public static EditLocationCoordinator_Factory create(
      Provider allowLocationAccessProvider) {
    return new EditLocationCoordinator_Factory(allowLocationAccessProvider);
  }

  public static EditLocationCoordinator newInstance(
      CoordinatorDestination<AllowLocationAccessCoordinator, AllowLocationAccessCoordinator.Args> allowLocationAccess) {
    return new EditLocationCoordinator(allowLocationAccess);
  }
}
