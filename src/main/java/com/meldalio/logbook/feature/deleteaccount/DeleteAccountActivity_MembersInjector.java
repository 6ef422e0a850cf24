/*
 * Fills three fields of an existing DeleteAccountActivity: an AskSupportNavigator, the root
 * coordinator destination and a ProductRestarter. injectMembers reads each provider once, in that
 * order, and passes each result to a static setter. Each setter writes exactly one field and can
 * be used on its own. Injecting the same activity again overwrites all three fields with fresh
 * provider results.
 */
package com.meldalio.logbook.feature.deleteaccount;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.crossmodulenavigation.AskSupportNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<AskSupportNavigator> askSupportNavigatorProvider;

  /**
   * The destination is typed for DeleteAccountCoordinator with DeleteAccountArgs, so a destination
   * for another coordinator or argument type does not fit.
   */
  private final Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> rootDestinationProvider;

  private final Provider<ProductRestarter> productRestarterProvider;

  public DeleteAccountActivity_MembersInjector(
      Provider<AskSupportNavigator> askSupportNavigatorProvider,
      Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> rootDestinationProvider,
      Provider<ProductRestarter> productRestarterProvider) {
    this.askSupportNavigatorProvider = askSupportNavigatorProvider;
    this.rootDestinationProvider = rootDestinationProvider;
    this.productRestarterProvider = productRestarterProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<AskSupportNavigator> askSupportNavigatorProvider,
      Provider<CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs>> rootDestinationProvider,
      Provider<ProductRestarter> productRestarterProvider) {
    return new DeleteAccountActivity_MembersInjector(askSupportNavigatorProvider, rootDestinationProvider, productRestarterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // Providers are read in field order. If one provider's get throws, the fields before it are
    // already set and the later ones stay unset.
    injectAskSupportNavigator(instance, askSupportNavigatorProvider.get());
    injectRootDestination(instance, rootDestinationProvider.get());
    injectProductRestarter(instance, productRestarterProvider.get());
  }

  public static void injectAskSupportNavigator(DeleteAccountActivity instance,
      AskSupportNavigator askSupportNavigator) {
    instance.askSupportNavigator = askSupportNavigator;
  }

  public static void injectRootDestination(DeleteAccountActivity instance,
      CoordinatorDestination<DeleteAccountCoordinator, DeleteAccountArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }

  public static void injectProductRestarter(DeleteAccountActivity instance,
      ProductRestarter productRestarter) {
    instance.productRestarter = productRestarter;
  }
}
