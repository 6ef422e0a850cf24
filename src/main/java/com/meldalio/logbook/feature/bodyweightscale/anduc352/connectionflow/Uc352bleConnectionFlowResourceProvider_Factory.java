package com.meldalio.logbook.feature.bodyweightscale.anduc352.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.feature.bodyweightscale.anduc352.AndUc352Factory;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Keeps six deferred dependencies and resolves all of them on every get(), returning a new
 * Uc352bleConnectionFlowResourceProvider each time.
 */
public final class Uc352bleConnectionFlowResourceProvider_Factory implements d_2 {
  private final g_2 resourceProvider;

  private final g_2 deviceConnectionStrategyResolverProvider;

  private final g_2 deviceNameResolverProvider;

  private final g_2 andUc352FactoryProvider;

  private final g_2 errorResourceIdProvider;

  private final g_2 bluetoothDeviceRemoverProvider;

  private Uc352bleConnectionFlowResourceProvider_Factory(
      g_2 resourceProvider,
      g_2 deviceConnectionStrategyResolverProvider,
      g_2 deviceNameResolverProvider,
      g_2 andUc352FactoryProvider,
      g_2 errorResourceIdProvider,
      g_2 bluetoothDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.andUc352FactoryProvider = andUc352FactoryProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
  }

  @Override
  public Uc352bleConnectionFlowResourceProvider get() {
    // Dependencies are fetched left to right in constructor order. A value of the wrong type fails
    // its cast with ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get(), (DeviceConnectionStrategyResolver) deviceConnectionStrategyResolverProvider.get(), (DefaultDeviceNameResolver) deviceNameResolverProvider.get(), (AndUc352Factory) andUc352FactoryProvider.get(), (ErrorResourceIdProvider) errorResourceIdProvider.get(), (DefaultBluetoothDeviceRemover) bluetoothDeviceRemoverProvider.get());
  }

  /**
   * The parameters share one type, so the compiler cannot catch a swapped pair. Their order must
   * match the fields and newInstance.
   */
  public static Uc352bleConnectionFlowResourceProvider_Factory create(
      g_2 resourceProvider,
      g_2 deviceConnectionStrategyResolverProvider,
      g_2 deviceNameResolverProvider,
      g_2 andUc352FactoryProvider,
      g_2 errorResourceIdProvider,
      g_2 bluetoothDeviceRemoverProvider) {
    return new Uc352bleConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, andUc352FactoryProvider, errorResourceIdProvider, bluetoothDeviceRemoverProvider);
  }

  /**
   * Expects concrete DefaultDeviceNameResolver and DefaultBluetoothDeviceRemover types, so a
   * dependency that yields a different implementation fails its cast in get().
   */
  public static Uc352bleConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, AndUc352Factory andUc352Factory,
      ErrorResourceIdProvider errorResourceIdProvider,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover) {
    return new Uc352bleConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, andUc352Factory, errorResourceIdProvider, bluetoothDeviceRemover);
  }
}
