/*
 * Supplies LillyTsbConnectionFlowResourceProvider objects for Dagger by combining five Providers:
 * resources, a connection strategy resolver, a device name resolver, a Bluetooth device remover
 * and the main navigator. get() resolves all five in one call and forwards them by position to
 * newInstance, which calls the constructor. create builds the factory from the Providers. The
 * factory keeps no other state than these five final fields.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbConnectionFlowResourceProvider_Factory implements Factory<LillyTsbConnectionFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  /**
   * This field is typed by DefaultBluetoothDeviceRemover itself, so the binding graph must offer
   * that exact type rather than a supertype of it.
   */
  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public LillyTsbConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public LillyTsbConnectionFlowResourceProvider get() {
    // The Providers are read left to right, in constructor order. If one throws, the later ones
    // are never asked and no resource provider is built.
    return newInstance(resourceProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), bluetoothDeviceRemoverProvider.get(), mainNavigatorProvider.get());
  }

  public static LillyTsbConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new LillyTsbConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, bluetoothDeviceRemoverProvider, mainNavigatorProvider);
  }

  /**
   * Taking plain dependencies lets other code build the resource provider without going through
   * Providers. The order mirrors the constructor and must stay in step with get().
   */
  public static LillyTsbConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover, MainNavigator mainNavigator) {
    return new LillyTsbConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, bluetoothDeviceRemover, mainNavigator);
  }
}
