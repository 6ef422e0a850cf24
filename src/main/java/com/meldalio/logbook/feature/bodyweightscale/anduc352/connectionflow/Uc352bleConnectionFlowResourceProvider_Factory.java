/*
 * Dagger factory for Uc352bleConnectionFlowResourceProvider, built from six providers: resources,
 * connection-strategy resolver, device-name resolver, AndUc352Factory, error resource ids and
 * Bluetooth device remover. create only stores the providers. Each get reads all six in
 * declaration order, casts them, and passes them positionally to newInstance, which forwards them
 * unchanged to the constructor. Because the providers are raw, wiring mistakes surface at get
 * time, not at setup.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352Factory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Uc352bleConnectionFlowResourceProvider_Factory implements Factory {
  /**
   * Supplies the general ResourceProvider, the first constructor argument of the built object.
   */
  private final Provider resourceProvider;

  private final Provider deviceConnectionStrategyResolverProvider;

  private final Provider deviceNameResolverProvider;

  /**
   * Can be backed by AndUc352Factory_Factory, whose get returns exactly the type cast to in get.
   */
  private final Provider andUc352FactoryProvider;

  private final Provider errorResourceIdProvider;

  private final Provider bluetoothDeviceRemoverProvider;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private Uc352bleConnectionFlowResourceProvider_Factory(
      Provider resourceProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider andUc352FactoryProvider,
      Provider errorResourceIdProvider,
      Provider bluetoothDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.andUc352FactoryProvider = andUc352FactoryProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
  }

  @Override
  public Uc352bleConnectionFlowResourceProvider get() {
    // Each dependency is fetched anew on every call, and its lifetime is left to the provider's
    // scoping. A provider supplying the wrong class throws ClassCastException at its cast, before
    // the constructor runs.
    return newInstance((ResourceProvider) resourceProvider.get(), (DeviceConnectionStrategyResolver) deviceConnectionStrategyResolverProvider.get(), (DefaultDeviceNameResolver) deviceNameResolverProvider.get(), (AndUc352Factory) andUc352FactoryProvider.get(), (ErrorResourceIdProvider) errorResourceIdProvider.get(), (DefaultBluetoothDeviceRemover) bluetoothDeviceRemoverProvider.get());
  }

  public static Uc352bleConnectionFlowResourceProvider_Factory create(
      Provider resourceProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider andUc352FactoryProvider,
      Provider errorResourceIdProvider,
      Provider bluetoothDeviceRemoverProvider) {
    // Arguments pass straight through by position. Since every parameter is a raw Provider,
    // exchanging the name-resolver and error-id providers would compile and only fail when get
    // runs.
    return new Uc352bleConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, andUc352FactoryProvider, errorResourceIdProvider, bluetoothDeviceRemoverProvider);
  }

  public static Uc352bleConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, AndUc352Factory andUc352Factory,
      ErrorResourceIdProvider errorResourceIdProvider,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover) {
    // The types here are concrete, so argument order is checked at compile time. Callers that
    // already hold the dependencies can skip the providers entirely.
    return new Uc352bleConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, andUc352Factory, errorResourceIdProvider, bluetoothDeviceRemover);
  }
}
