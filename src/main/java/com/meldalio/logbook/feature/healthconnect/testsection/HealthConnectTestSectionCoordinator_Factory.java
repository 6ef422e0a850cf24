package com.meldalio.logbook.feature.healthconnect.testsection;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService;
import com.meldalio.logbook.feature.healthconnect.testsection.navigation.HealthConnectTestSectionLinkCoordinator;

import dagger.internal.Factory;
import zt.g_2;

public final class HealthConnectTestSectionCoordinator_Factory implements Factory<HealthConnectTestSectionCoordinator> {
  private final g_2 linkHealthConnectServiceProvider;

  private final g_2 healthConnectTestSectionLinkCoordinatorProvider;

  /**
   * Only stores the two sources; nothing is resolved until get() runs.
   */
  private HealthConnectTestSectionCoordinator_Factory(
      g_2 linkHealthConnectServiceProvider,
      g_2 healthConnectTestSectionLinkCoordinatorProvider) {
    this.linkHealthConnectServiceProvider = linkHealthConnectServiceProvider;
    this.healthConnectTestSectionLinkCoordinatorProvider = healthConnectTestSectionLinkCoordinatorProvider;
  }

  /**
   * The destination is cast to a raw CoordinatorDestination, so its type arguments go unchecked
   * here; only the binding guarantees it targets the link coordinator.
   */
  @Override
  public HealthConnectTestSectionCoordinator get() {
    return newInstance((LinkHealthConnectService) linkHealthConnectServiceProvider.get(),
        (CoordinatorDestination) healthConnectTestSectionLinkCoordinatorProvider.get());
  }

  public static HealthConnectTestSectionCoordinator_Factory create(
      g_2 linkHealthConnectServiceProvider,
      g_2 healthConnectTestSectionLinkCoordinatorProvider) {
    return new HealthConnectTestSectionCoordinator_Factory(linkHealthConnectServiceProvider, healthConnectTestSectionLinkCoordinatorProvider);
  }

  /**
   * Expects a destination typed to HealthConnectTestSectionLinkCoordinator with its Args, which
   * get() cannot verify.
   */
  public static HealthConnectTestSectionCoordinator newInstance(
      LinkHealthConnectService linkHealthConnectService,
      CoordinatorDestination<HealthConnectTestSectionLinkCoordinator, HealthConnectTestSectionLinkCoordinator.Args> healthConnectTestSectionLinkCoordinatorDestination) {
    return new HealthConnectTestSectionCoordinator(linkHealthConnectService, healthConnectTestSectionLinkCoordinatorDestination);
  }
}
