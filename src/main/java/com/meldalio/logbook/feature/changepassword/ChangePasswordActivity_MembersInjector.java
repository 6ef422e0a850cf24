package com.meldalio.logbook.feature.changepassword;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.architecture.navigation.destination.EmptyDestinationArgs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the root CoordinatorDestination into ChangePasswordActivity. The destination uses
 * EmptyDestinationArgs, so no arguments are passed to it.
 */
public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<CoordinatorDestination<ChangePasswordCoordinator, EmptyDestinationArgs>> rootDestinationProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<CoordinatorDestination<ChangePasswordCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<CoordinatorDestination<ChangePasswordCoordinator, EmptyDestinationArgs>> rootDestinationProvider) {
    return new ChangePasswordActivity_MembersInjector(rootDestinationProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  public static void injectRootDestination(ChangePasswordActivity instance,
      CoordinatorDestination<ChangePasswordCoordinator, EmptyDestinationArgs> rootDestination) {
    // This is a plain field assignment. rootDestination must stay visible from this package. The
    // provider is resolved anew on every injectMembers call.
    instance.rootDestination = rootDestination;
  }
}
