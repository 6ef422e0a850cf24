/*
 * Fills two fields of an existing account activity for Dagger member injection. injectMembers
 * pulls one value from each stored provider and hands it to a static setter that writes the field
 * directly. The setters are public and static, so code that already holds a value can set one
 * field without building this injector.
 */
package com.meldalio.logbook.common.rochediabetesaccount;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RocheDiabetesAccountActivity_MembersInjector implements MembersInjector<RocheDiabetesAccountActivity> {
  private final Provider<CoordinatorDestination<RocheDiabetesAccountCoordinator, RocheDiabetesAccountArgs>> rootDestinationProvider;

  private final Provider<ProductRestarter> productRestarterProvider;

  public RocheDiabetesAccountActivity_MembersInjector(
      Provider<CoordinatorDestination<RocheDiabetesAccountCoordinator, RocheDiabetesAccountArgs>> rootDestinationProvider,
      Provider<ProductRestarter> productRestarterProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
    this.productRestarterProvider = productRestarterProvider;
  }

  @Override
  public void injectMembers(RocheDiabetesAccountActivity instance) {
    // The root destination is written before the product restarter. Both providers are read on
    // every call, so injecting the same activity again overwrites both fields with whatever the
    // providers return then.
    injectRootDestination(instance, rootDestinationProvider.get());
    injectProductRestarter(instance, productRestarterProvider.get());
  }

  public static MembersInjector<RocheDiabetesAccountActivity> create(
      Provider<CoordinatorDestination<RocheDiabetesAccountCoordinator, RocheDiabetesAccountArgs>> rootDestinationProvider,
      Provider<ProductRestarter> productRestarterProvider) {
    return new RocheDiabetesAccountActivity_MembersInjector(rootDestinationProvider, productRestarterProvider);
  }

  public static void injectRootDestination(RocheDiabetesAccountActivity instance,
      CoordinatorDestination<RocheDiabetesAccountCoordinator, RocheDiabetesAccountArgs> rootDestination) {
    // Writes the field directly with no null check, so a null destination is stored as is.
    instance.rootDestination = rootDestination;
  }

  public static void injectProductRestarter(RocheDiabetesAccountActivity instance,
      ProductRestarter productRestarter) {
    // Same direct write as the root destination; the two setters do not depend on each other and
    // can run in either order.
    instance.productRestarter = productRestarter;
  }
}
