/*
 * Produces InsightConnectionCoordinator objects for Dagger from two providers, a MainNavigator and
 * an EnsureBtLocationCoordinator. get() resolves both, the navigator first, and passes them to
 * newInstance, which invokes the constructor.
 */
package com.meldalio.logbook.features.accuchek.insight.connection;

import com.meldalio.logbook.common.connectionflow.shared.coordinator.EnsureBtLocationCoordinator;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsightConnectionCoordinator_Factory implements Factory<InsightConnectionCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<EnsureBtLocationCoordinator> btLocationCoordinatorProvider;

  /**
   * Keeps both providers unresolved until get() is called.
   */
  public InsightConnectionCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider,
      Provider<EnsureBtLocationCoordinator> btLocationCoordinatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.btLocationCoordinatorProvider = btLocationCoordinatorProvider;
  }

  @Override
  public InsightConnectionCoordinator get() {
    // Returns a new coordinator on every call. Whether the navigator and
    // EnsureBtLocationCoordinator are shared between coordinators depends on the providers passed
    // in.
    return newInstance(mainNavigatorProvider.get(), btLocationCoordinatorProvider.get());
  }

  public static InsightConnectionCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<EnsureBtLocationCoordinator> btLocationCoordinatorProvider) {
    return new InsightConnectionCoordinator_Factory(mainNavigatorProvider, btLocationCoordinatorProvider);
  }

  /**
   * Lets code that already holds both dependencies build a coordinator without going through
   * providers.
   */
  public static InsightConnectionCoordinator newInstance(MainNavigator mainNavigator,
      EnsureBtLocationCoordinator btLocationCoordinator) {
    return new InsightConnectionCoordinator(mainNavigator, btLocationCoordinator);
  }
}
