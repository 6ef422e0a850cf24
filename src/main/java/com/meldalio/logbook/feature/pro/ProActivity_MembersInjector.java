/*
 * Supplies ProActivity's rootDestination field for Dagger. create wraps one provider;
 * injectMembers takes one CoordinatorDestination from it per call and hands it to
 * injectRootDestination, which assigns the field directly. That assignment from another class
 * means the field cannot be private.
 */
package com.meldalio.logbook.feature.pro;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.pro.ProArgs;

import dagger.MembersInjector;

import dagger.internal.Provider;

public final class ProActivity_MembersInjector implements MembersInjector<ProActivity> {
  private final Provider<CoordinatorDestination<ProCoordinator, ProArgs>> rootDestinationProvider;

  private ProActivity_MembersInjector(
      Provider<CoordinatorDestination<ProCoordinator, ProArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector<ProActivity> create(
      Provider<CoordinatorDestination<ProCoordinator, ProArgs>> rootDestinationProvider) {
    return new ProActivity_MembersInjector(rootDestinationProvider);
  }

  @Override
  public void injectMembers(ProActivity instance) {
    // A fresh get() runs on every injection, so whether instances are shared depends on the
    // provider's binding.
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  /**
   * Static, so code that already holds a destination can inject it without a provider. No null
   * check is made.
   */
  public static void injectRootDestination(ProActivity instance,
      CoordinatorDestination<ProCoordinator, ProArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
