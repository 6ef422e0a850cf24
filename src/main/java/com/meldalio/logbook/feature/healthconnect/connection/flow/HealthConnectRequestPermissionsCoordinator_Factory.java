/*
 * Builds HealthConnectRequestPermissionsCoordinator objects for Dagger from a
 * HealthConnectClientFactory provider and a flow resource provider. create only records the
 * providers. get() resolves both, client factory first, and passes them to newInstance, which
 * constructs a new coordinator on every call.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import com.meldalio.logbook.feature.healthconnect.HealthConnectClientFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthConnectRequestPermissionsCoordinator_Factory implements Factory<HealthConnectRequestPermissionsCoordinator> {
  // Holds a provider of the client factory, not of a client; the coordinator receives the factory
  // object itself.
  private final Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider;

  private final Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider;

  private HealthConnectRequestPermissionsCoordinator_Factory(
      Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider,
      Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider) {
    this.healthConnectClientFactoryProvider = healthConnectClientFactoryProvider;
    this.flowResourceProvider = flowResourceProvider;
  }

  @Override
  public HealthConnectRequestPermissionsCoordinator get() {
    return newInstance(healthConnectClientFactoryProvider.get(), flowResourceProvider.get());
  }

  public static HealthConnectRequestPermissionsCoordinator_Factory create(
      Provider<HealthConnectClientFactory> healthConnectClientFactoryProvider,
      Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider) {
    return new HealthConnectRequestPermissionsCoordinator_Factory(healthConnectClientFactoryProvider, flowResourceProvider);
  }

  // Usable without Dagger providers when both dependencies are already built. The argument order
  // must match the constructor, client factory first.
  public static HealthConnectRequestPermissionsCoordinator newInstance(
      HealthConnectClientFactory healthConnectClientFactory,
      HealthConnectConnectionFlowResourceProvider flowResourceProvider) {
    return new HealthConnectRequestPermissionsCoordinator(healthConnectClientFactory, flowResourceProvider);
  }
}
