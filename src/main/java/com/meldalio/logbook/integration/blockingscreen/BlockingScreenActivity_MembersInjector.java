/*
 * Fills the three injected fields of a BlockingScreenActivity that already exists, rather than
 * constructing it. create() captures one Provider per dependency, and injectMembers() pulls a
 * value from each and hands it to the matching static setter. The static setters can also be
 * called on their own with values obtained elsewhere.
 */
package com.meldalio.logbook.integration.blockingscreen;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.crossmodulenavigation.ProductRestarter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class BlockingScreenActivity_MembersInjector implements MembersInjector<BlockingScreenActivity> {
  private final Provider<CoordinatorDestination<BlockingScreenCoordinator, BlockingScreenArgs>> rootDestinationProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<ProductRestarter> productRestarterProvider;

  private BlockingScreenActivity_MembersInjector(
      Provider<CoordinatorDestination<BlockingScreenCoordinator, BlockingScreenArgs>> rootDestinationProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<ProductRestarter> productRestarterProvider) {
    this.rootDestinationProvider = rootDestinationProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.productRestarterProvider = productRestarterProvider;
  }

  @Override
  public void injectMembers(BlockingScreenActivity instance) {
    // Every injection asks each provider again, so injecting twice may store different objects,
    // depending on how the providers are bound. The order is root destination, navigator, then
    // restarter; if a provider throws, the fields after it stay unset.
    injectRootDestination(instance, rootDestinationProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectProductRestarter(instance, productRestarterProvider.get());
  }

  public static MembersInjector<BlockingScreenActivity> create(
      Provider<CoordinatorDestination<BlockingScreenCoordinator, BlockingScreenArgs>> rootDestinationProvider,
      Provider<MainNavigator> mainNavigatorProvider, Provider<ProductRestarter> productRestarterProvider) {
    return new BlockingScreenActivity_MembersInjector(rootDestinationProvider, mainNavigatorProvider, productRestarterProvider);
  }

  public static void injectMainNavigator(BlockingScreenActivity instance, MainNavigator mainNavigator) {
    // Writes the field directly, which compiles only while BlockingScreenActivity keeps it visible
    // to this package. Nothing is checked, so a null argument is stored as is; the other two
    // setters behave the same way.
    instance.mainNavigator = mainNavigator;
  }

  public static void injectProductRestarter(BlockingScreenActivity instance,
      ProductRestarter productRestarter) {
    instance.productRestarter = productRestarter;
  }

  public static void injectRootDestination(BlockingScreenActivity instance,
      CoordinatorDestination<BlockingScreenCoordinator, BlockingScreenArgs> rootDestination) {
    instance.rootDestination = rootDestination;
  }
}
