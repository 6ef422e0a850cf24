/*
 * Fills the injectable fields of a RocheDiabetesWebActivity for Dagger. injectMembers resolves the
 * root coordinator destination and the ProductRestarter from their providers. It writes each value
 * into the activity through the static inject methods, which assign the fields directly and can
 * also be called on their own.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RocheDiabetesWebActivity_MembersInjector implements MembersInjector<RocheDiabetesWebActivity> {
  private final Provider<CoordinatorDestination<RocheDiabetesWebCoordinator, RocheDiabetesWebArgs>> rootDestinationProvider;

  private final Provider<ProductRestarter> productRestarterProvider;

  public RocheDiabetesWebActivity_MembersInjector(
      Provider<CoordinatorDestination<RocheDiabetesWebCoordinator, RocheDiabetesWebArgs>> rootDestinationProvider,
      Provider<ProductRestarter> productRestarterProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
    this.productRestarterProvider = productRestarterProvider;
  }

  public static MembersInjector<RocheDiabetesWebActivity> create(
      Provider<CoordinatorDestination<RocheDiabetesWebCoordinator, RocheDiabetesWebArgs>> rootDestinationProvider,
      Provider<ProductRestarter> productRestarterProvider) {
    return new RocheDiabetesWebActivity_MembersInjector(rootDestinationProvider, productRestarterProvider);
  }

  @Override
  public void injectMembers(RocheDiabetesWebActivity instance) {
    // The root destination is assigned before the product restarter. Both providers are asked anew
    // on each injectMembers call, so injecting the same activity twice replaces both fields.
    injectRootDestination(instance, rootDestinationProvider.get());
    injectProductRestarter(instance, productRestarterProvider.get());
  }

  public static void injectRootDestination(RocheDiabetesWebActivity instance,
      CoordinatorDestination<RocheDiabetesWebCoordinator, RocheDiabetesWebArgs> rootDestination) {
    // This is a direct field write, so rootDestination on the activity cannot be private and must
    // be reachable from this package.
    instance.rootDestination = rootDestination;
  }

  public static void injectProductRestarter(RocheDiabetesWebActivity instance,
      ProductRestarter productRestarter) {
    instance.productRestarter = productRestarter;
  }
}
