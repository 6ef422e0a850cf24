/*
 * Builds HealthConnectConnectionCoordinator objects for Dagger from five providers. They are the
 * flow resource provider, a DeviceStore, destinations for the install and request-permissions
 * coordinators, and a LinkHealthConnectService. create stores the providers without resolving
 * them. get() resolves each one in field order and passes the values to newInstance, which
 * forwards them to the coordinator constructor in the same order. Because resolution happens on
 * every get(), every call produces a fresh coordinator, and its dependencies are obtained anew
 * from their providers at that moment.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import com.meldalio.architecture.navigation.coordinator.CoordinatorDestination;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.feature.healthconnect.LinkHealthConnectService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthConnectConnectionCoordinator_Factory implements Factory<HealthConnectConnectionCoordinator> {
  private final Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  // Provides a CoordinatorDestination parameterised by the install coordinator and its
  // HealthConnectInstallArgs, not the install coordinator instance. The permissions provider below
  // follows the same pattern with HealthConnectPermissionsArgs.
  private final Provider<CoordinatorDestination<HealthConnectInstallCoordinator, HealthConnectInstallCoordinator.HealthConnectInstallArgs>> healthConnectInstallCoordinatorProvider;

  private final Provider<CoordinatorDestination<HealthConnectRequestPermissionsCoordinator, HealthConnectRequestPermissionsCoordinator.HealthConnectPermissionsArgs>> healthConnectRequestPermissionsCoordinatorProvider;

  private final Provider<LinkHealthConnectService> linkHealthConnectServiceProvider;

  private HealthConnectConnectionCoordinator_Factory(
      Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CoordinatorDestination<HealthConnectInstallCoordinator, HealthConnectInstallCoordinator.HealthConnectInstallArgs>> healthConnectInstallCoordinatorProvider,
      Provider<CoordinatorDestination<HealthConnectRequestPermissionsCoordinator, HealthConnectRequestPermissionsCoordinator.HealthConnectPermissionsArgs>> healthConnectRequestPermissionsCoordinatorProvider,
      Provider<LinkHealthConnectService> linkHealthConnectServiceProvider) {
    this.flowResourceProvider = flowResourceProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.healthConnectInstallCoordinatorProvider = healthConnectInstallCoordinatorProvider;
    this.healthConnectRequestPermissionsCoordinatorProvider = healthConnectRequestPermissionsCoordinatorProvider;
    this.linkHealthConnectServiceProvider = linkHealthConnectServiceProvider;
  }

  @Override
  public HealthConnectConnectionCoordinator get() {
    // Resolves the five providers left to right and passes them by position. The order must match
    // newInstance and the constructor, with the install destination before the permissions
    // destination.
    return newInstance(flowResourceProvider.get(), deviceStoreProvider.get(), healthConnectInstallCoordinatorProvider.get(), healthConnectRequestPermissionsCoordinatorProvider.get(), linkHealthConnectServiceProvider.get());
  }

  // Only stores the providers; no dependency is resolved and no coordinator is created until get()
  // is called.
  public static HealthConnectConnectionCoordinator_Factory create(
      Provider<HealthConnectConnectionFlowResourceProvider> flowResourceProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<CoordinatorDestination<HealthConnectInstallCoordinator, HealthConnectInstallCoordinator.HealthConnectInstallArgs>> healthConnectInstallCoordinatorProvider,
      Provider<CoordinatorDestination<HealthConnectRequestPermissionsCoordinator, HealthConnectRequestPermissionsCoordinator.HealthConnectPermissionsArgs>> healthConnectRequestPermissionsCoordinatorProvider,
      Provider<LinkHealthConnectService> linkHealthConnectServiceProvider) {
    return new HealthConnectConnectionCoordinator_Factory(flowResourceProvider, deviceStoreProvider, healthConnectInstallCoordinatorProvider, healthConnectRequestPermissionsCoordinatorProvider, linkHealthConnectServiceProvider);
  }

  // Public and static, so a caller holding concrete dependencies can build the coordinator without
  // any Provider. get() also goes through this same path.
  public static HealthConnectConnectionCoordinator newInstance(
      HealthConnectConnectionFlowResourceProvider flowResourceProvider,
      DeviceStore deviceStore,
      CoordinatorDestination<HealthConnectInstallCoordinator, HealthConnectInstallCoordinator.HealthConnectInstallArgs> healthConnectInstallCoordinator,
      CoordinatorDestination<HealthConnectRequestPermissionsCoordinator, HealthConnectRequestPermissionsCoordinator.HealthConnectPermissionsArgs> healthConnectRequestPermissionsCoordinator,
      LinkHealthConnectService linkHealthConnectService) {
    return new HealthConnectConnectionCoordinator(flowResourceProvider, deviceStore, healthConnectInstallCoordinator, healthConnectRequestPermissionsCoordinator, linkHealthConnectService);
  }
}
