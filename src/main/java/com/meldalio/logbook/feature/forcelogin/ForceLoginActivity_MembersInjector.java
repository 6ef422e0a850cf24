/*
 * Fills the rootDestination field of a ForceLoginActivity that already exists, instead of passing
 * it through a constructor. injectMembers resolves one CoordinatorDestination from the stored
 * provider and assigns it through the static injectRootDestination helper.
 */
package com.meldalio.logbook.feature.forcelogin;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceLoginActivity_MembersInjector implements MembersInjector<ForceLoginActivity> {
  private final Provider<CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs>> rootDestinationProvider;

  public ForceLoginActivity_MembersInjector(
      Provider<CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector<ForceLoginActivity> create(
      Provider<CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs>> rootDestinationProvider) {
    return new ForceLoginActivity_MembersInjector(rootDestinationProvider);
  }

  @Override
  public void injectMembers(ForceLoginActivity instance) {
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static void injectRootDestination(ForceLoginActivity instance,
      CoordinatorDestination<ForceLoginCoordinator, ForceLoginArgs> rootDestination) {
    // The field is written directly, so it cannot be private to the activity. injectMembers has to
    // run before the activity reads rootDestination, or the activity will see an unset field.
    instance.rootDestination = rootDestination;
  }
}
