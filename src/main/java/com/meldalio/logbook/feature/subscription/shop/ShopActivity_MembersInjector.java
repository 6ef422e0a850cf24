/*
 * Fills the rootDestination field of a ShopActivity that has already been constructed.
 * injectMembers asks the stored provider for a CoordinatorDestination and passes it to
 * injectRootDestination, which assigns the field.
 */
package com.meldalio.logbook.feature.subscription.shop;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<CoordinatorDestination<ShopCoordinator, ShopArgs>> rootDestinationProvider;

  public ShopActivity_MembersInjector(
      Provider<CoordinatorDestination<ShopCoordinator, ShopArgs>> rootDestinationProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
  }

  public static MembersInjector<ShopActivity> create(
      Provider<CoordinatorDestination<ShopCoordinator, ShopArgs>> rootDestinationProvider) {
    return new ShopActivity_MembersInjector(rootDestinationProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    injectRootDestination(instance, rootDestinationProvider.get());
  }

  /**
   * Writes the field directly, so rootDestination must be visible from this package. Calling this
   * again replaces any earlier value, and a null argument is stored as it is.
   */
  public static void injectRootDestination(ShopActivity instance,
      CoordinatorDestination<ShopCoordinator, ShopArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
