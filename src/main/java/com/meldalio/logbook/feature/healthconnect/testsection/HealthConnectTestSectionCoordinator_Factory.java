/*
 * Dagger factory for HealthConnectTestSectionCoordinator. It combines a LinkHealthConnectService
 * with a navigation destination that leads to HealthConnectTestSectionLinkCoordinator. Each get()
 * reads both untyped providers, casts their values and calls the constructor. create() only stores
 * the providers, so nothing is resolved until get() runs.
 */
package com.meldalio.logbook.feature.healthconnect.testsection;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService;
import com.meldalio.logbook.feature.healthconnect.testsection.navigation.HealthConnectTestSectionLinkCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectTestSectionCoordinator_Factory implements Factory<HealthConnectTestSectionCoordinator> {
  private final Provider linkHealthConnectServiceProvider;

  private final Provider healthConnectTestSectionLinkCoordinatorProvider;

  private HealthConnectTestSectionCoordinator_Factory(
      Provider linkHealthConnectServiceProvider,
      Provider healthConnectTestSectionLinkCoordinatorProvider) {
    this.linkHealthConnectServiceProvider = linkHealthConnectServiceProvider;
    this.healthConnectTestSectionLinkCoordinatorProvider = healthConnectTestSectionLinkCoordinatorProvider;
  }

  @Override
  public HealthConnectTestSectionCoordinator get() {
    // The destination is cast to raw CoordinatorDestination. Generic arguments are erased at
    // runtime, so a destination with other type parameters passes this cast and fails only later,
    // where the coordinator uses it.
    return newInstance((LinkHealthConnectService) linkHealthConnectServiceProvider.get(),
        (CoordinatorDestination) healthConnectTestSectionLinkCoordinatorProvider.get());
  }

  public static HealthConnectTestSectionCoordinator_Factory create(
      Provider linkHealthConnectServiceProvider,
      Provider healthConnectTestSectionLinkCoordinatorProvider) {
    return new HealthConnectTestSectionCoordinator_Factory(linkHealthConnectServiceProvider, healthConnectTestSectionLinkCoordinatorProvider);
  }

  /**
   * The typed signature pins the destination to the link coordinator and its Args. get() reaches
   * it through an unchecked raw conversion, so only this direct entry point gets compile-time
   * checking.
   */
  public static HealthConnectTestSectionCoordinator newInstance(
      LinkHealthConnectService linkHealthConnectService,
      CoordinatorDestination<HealthConnectTestSectionLinkCoordinator, HealthConnectTestSectionLinkCoordinator.Args> healthConnectTestSectionLinkCoordinatorDestination) {
    return new HealthConnectTestSectionCoordinator(linkHealthConnectService, healthConnectTestSectionLinkCoordinatorDestination);
  }
}
