/*
 * Sets the rootDestination field of an already built ChangePasswordActivity. injectMembers reads
 * the provider once per call and delegates to the static injectRootDestination. A caller that
 * already has a destination can also call that method directly.
 */
package com.meldalio.logbook.feature.changepassword;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the root CoordinatorDestination into ChangePasswordActivity. The destination takes
 * ChangePasswordArgs, which the activity builds.
 */
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  /**
   * The generic pair fixes both the coordinator type and the argument type. Only a destination for
   * ChangePasswordCoordinator that takes ChangePasswordArgs fits here.
   */
  private final Provider<CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>> rootDestinationProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs>> rootDestinationProvider) {
    return new ChangePasswordActivity_MembersInjector(rootDestinationProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // Calling injectMembers again on the same activity overwrites the field with a fresh provider
    // result.
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static void injectRootDestination(ChangePasswordActivity instance,
      CoordinatorDestination<ChangePasswordCoordinator, ChangePasswordArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
