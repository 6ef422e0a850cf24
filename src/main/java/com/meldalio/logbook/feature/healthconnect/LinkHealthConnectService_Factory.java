/*
 * Supplies LinkHealthConnectService instances through Dagger's Factory interface. create stores a
 * DeviceStore provider and a ServiceConnector provider. get() resolves both, in that order, and
 * hands them to newInstance, which runs the constructor with the same argument order. newInstance
 * can also be called directly with ready objects, skipping the providers.
 */
package com.meldalio.logbook.feature.healthconnect;

import com.meldalio.logbook.common.connectedservice.connection.ServiceConnector;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkHealthConnectService_Factory implements Factory<LinkHealthConnectService> {
  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<ServiceConnector> googleFitServiceConnectorProvider;

  private LinkHealthConnectService_Factory(Provider<DeviceStore> deviceStoreProvider,
      Provider<ServiceConnector> googleFitServiceConnectorProvider) {
    this.deviceStoreProvider = deviceStoreProvider;
    this.googleFitServiceConnectorProvider = googleFitServiceConnectorProvider;
  }

  @Override
  public LinkHealthConnectService get() {
    // Argument order must match the constructor, with DeviceStore first and the connector second.
    // A new service object is built on every call.
    return newInstance(deviceStoreProvider.get(), googleFitServiceConnectorProvider.get());
  }

  public static LinkHealthConnectService_Factory create(
      Provider<DeviceStore> deviceStoreProvider,
      Provider<ServiceConnector> googleFitServiceConnectorProvider) {
    return new LinkHealthConnectService_Factory(deviceStoreProvider, googleFitServiceConnectorProvider);
  }

  public static LinkHealthConnectService newInstance(DeviceStore deviceStore,
      ServiceConnector googleFitServiceConnector) {
    return new LinkHealthConnectService(deviceStore, googleFitServiceConnector);
  }
}
