/*
 * Builds HealthConnectDeviceRemover objects for Dagger, keeping a provider for the
 * LinkHealthConnectService and resolving it only when an instance is requested.
 */
package com.meldalio.logbook.feature.healthconnect.device;

import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HealthConnectDeviceRemover_Factory implements Factory<HealthConnectDeviceRemover> {
  /**
   * Stays unresolved so that the service is looked up on each get() call rather than once when the
   * factory is created.
   */
  private final Provider<LinkHealthConnectService> linkHealthConnectServiceProvider;

  private HealthConnectDeviceRemover_Factory(
      Provider<LinkHealthConnectService> linkHealthConnectServiceProvider) {
    this.linkHealthConnectServiceProvider = linkHealthConnectServiceProvider;
  }

  @Override
  public HealthConnectDeviceRemover get() {
    // Each call returns a new remover, because newInstance always invokes the constructor.
    return newInstance(linkHealthConnectServiceProvider.get());
  }

  public static HealthConnectDeviceRemover_Factory create(
      Provider<LinkHealthConnectService> linkHealthConnectServiceProvider) {
    return new HealthConnectDeviceRemover_Factory(linkHealthConnectServiceProvider);
  }

  public static HealthConnectDeviceRemover newInstance(
      LinkHealthConnectService linkHealthConnectService) {
    return new HealthConnectDeviceRemover(linkHealthConnectService);
  }
}
