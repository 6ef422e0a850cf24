/*
 * Supplies the resource provider that Ua651bleConnectionFlow_Factory passes last into each
 * Ua651bleConnectionFlow. create only keeps the six providers, and get() resolves them all and
 * builds the object through newInstance. Resource lookup, connection-strategy resolution, device
 * naming, the AndUa651Factory, error resource IDs and Bluetooth device removal all come in as
 * separate dependencies.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.AndUa651Factory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a Ua651bleConnectionFlowResourceProvider from six dependency sources. All are held as
 * Provider, so their types are checked only when get() casts.
 */
public final class Ua651bleConnectionFlowResourceProvider_Factory implements Factory<Ua651bleConnectionFlowResourceProvider> {
  /**
   * Yields the ResourceProvider; like every field here it is called only inside get().
   */
  private final Provider resourceProvider;

  private final Provider deviceConnectionStrategyResolverProvider;

  private final Provider deviceNameResolverProvider;

  /**
   * Yields an AndUa651Factory, the type AndUa651Factory_Factory builds.
   */
  private final Provider andUa651FactoryProvider;

  private final Provider errorResourceIdProvider;

  /**
   * Yields the DefaultBluetoothDeviceRemover, the sixth and last constructor argument.
   */
  private final Provider bluetoothDeviceRemoverProvider;

  private Ua651bleConnectionFlowResourceProvider_Factory(
      Provider resourceProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider andUa651FactoryProvider,
      Provider errorResourceIdProvider,
      Provider bluetoothDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.andUa651FactoryProvider = andUa651FactoryProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
  }

  @Override
  public Ua651bleConnectionFlowResourceProvider get() {
    // All six providers are called on every get(), in constructor order; if one throws, the later
    // ones are never called and no object is built.
    return newInstance((ResourceProvider) resourceProvider.get(), (DeviceConnectionStrategyResolver) deviceConnectionStrategyResolverProvider.get(), (DefaultDeviceNameResolver) deviceNameResolverProvider.get(), (AndUa651Factory) andUa651FactoryProvider.get(), (ErrorResourceIdProvider) errorResourceIdProvider.get(), (DefaultBluetoothDeviceRemover) bluetoothDeviceRemoverProvider.get());
  }

  /**
   * Keeps the providers without calling them, so the dependencies are resolved at each get(), not
   * when the factory is made.
   */
  public static Ua651bleConnectionFlowResourceProvider_Factory create(
      Provider resourceProvider,
      Provider deviceConnectionStrategyResolverProvider,
      Provider deviceNameResolverProvider,
      Provider andUa651FactoryProvider,
      Provider errorResourceIdProvider,
      Provider bluetoothDeviceRemoverProvider) {
    return new Ua651bleConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, andUa651FactoryProvider, errorResourceIdProvider, bluetoothDeviceRemoverProvider);
  }

  /**
   * Builds the object directly from instances already in hand; arguments reach the constructor
   * unchanged and in the same order.
   */
  public static Ua651bleConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, AndUa651Factory andUa651Factory,
      ErrorResourceIdProvider errorResourceIdProvider,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover) {
    return new Ua651bleConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, andUa651Factory, errorResourceIdProvider, bluetoothDeviceRemover);
  }
}
