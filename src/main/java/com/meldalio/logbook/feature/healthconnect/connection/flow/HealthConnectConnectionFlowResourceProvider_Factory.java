/*
 * Supplies HealthConnectConnectionFlowResourceProvider objects for Dagger. create builds the
 * factory from providers of ResourceProvider, DeviceConnectionStrategyResolver and
 * DeviceNameResolver, and the factory holds them until get() is called. get() then takes one value
 * from each and passes them to newInstance, which calls the constructor. The connection, install
 * and permissions coordinator factories in this package each receive this resource provider type
 * through their own provider.
 */
package com.meldalio.logbook.feature.healthconnect.connection.flow;

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HealthConnectConnectionFlowResourceProvider_Factory implements Factory<HealthConnectConnectionFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  // Private, so instances come only from create.
  private HealthConnectConnectionFlowResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
  }

  @Override
  public HealthConnectConnectionFlowResourceProvider get() {
    // Each call builds a new resource provider. The three dependencies are resolved in constructor
    // order: resources, then strategy resolver, then name resolver.
    return newInstance(resourceProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get());
  }

  public static HealthConnectConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider) {
    return new HealthConnectConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider);
  }

  // Can be called without providers when the three dependencies are already at hand.
  public static HealthConnectConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver) {
    return new HealthConnectConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver);
  }
}
