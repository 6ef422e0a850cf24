/*
 * Builds GlucometerConnectedServiceProvider objects for Dagger from four dependencies: an element
 * factory, a device store, an order state and a resource provider. The factory keeps one Provider
 * per dependency. get resolves all four and forwards them to newInstance, which is the only place
 * here that calls the constructor. The static create method makes the factory itself, and
 * newInstance also serves callers that already hold resolved values.
 */
package com.meldalio.logbook.dataconnections.providers;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.glucometer.GlucometerElementFactory;
import com.meldalio.logbook.common.glucometer.RocheOrderState;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlucometerConnectedServiceProvider_Factory implements Factory<GlucometerConnectedServiceProvider> {
  private final Provider<GlucometerElementFactory> glucometerElementFactoryProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<RocheOrderState> rocheOrderStateProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public GlucometerConnectedServiceProvider_Factory(
      Provider<GlucometerElementFactory> glucometerElementFactoryProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.glucometerElementFactoryProvider = glucometerElementFactoryProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.rocheOrderStateProvider = rocheOrderStateProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GlucometerConnectedServiceProvider get() {
    // Provider.get runs on every call, in constructor-argument order; the factory keeps no
    // instance of its own between calls.
    return newInstance(glucometerElementFactoryProvider.get(), deviceStoreProvider.get(), rocheOrderStateProvider.get(), resourceProvider.get());
  }

  public static GlucometerConnectedServiceProvider_Factory create(
      Provider<GlucometerElementFactory> glucometerElementFactoryProvider,
      Provider<DeviceStore> deviceStoreProvider, Provider<RocheOrderState> rocheOrderStateProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GlucometerConnectedServiceProvider_Factory(glucometerElementFactoryProvider, deviceStoreProvider, rocheOrderStateProvider, resourceProvider);
  }

  public static GlucometerConnectedServiceProvider newInstance(
      GlucometerElementFactory glucometerElementFactory, DeviceStore deviceStore,
      RocheOrderState rocheOrderState, ResourceProvider resourceProvider) {
    // No null checks happen here; the values go straight to the constructor.
    return new GlucometerConnectedServiceProvider(glucometerElementFactory, deviceStore, rocheOrderState, resourceProvider);
  }
}
