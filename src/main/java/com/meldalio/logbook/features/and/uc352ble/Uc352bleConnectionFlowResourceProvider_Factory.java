/*
 * Builds Uc352bleConnectionFlowResourceProvider objects for Dagger from six javax.inject.Provider
 * handles, one for each constructor argument. The constructor and create only store the providers,
 * so no dependency is resolved until get() runs. get() then takes one value from each provider and
 * passes them to newInstance, which calls the target constructor. Its shape matches the ua651ble
 * resource-provider factory, except that it stores weight readings through
 * StoreWeightScaleUseCase.
 */
package com.meldalio.logbook.features.and.uc352ble;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.weightscale.usecase.StoreWeightScaleUseCase;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Uc352bleConnectionFlowResourceProvider_Factory implements Factory<Uc352bleConnectionFlowResourceProvider> {
  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider; unlike the other fields, the
   * name has no Provider suffix.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  /**
   * The only dependency that differs from the ua651ble resource-provider factory, which takes
   * StoreBloodPressureUseCase here.
   */
  private final Provider<StoreWeightScaleUseCase> storeWeightScaleUseCaseProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  /**
   * Stores each handle without calling get() and without a null check, so a null argument only
   * fails later, as a NullPointerException inside get().
   */
  public Uc352bleConnectionFlowResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreWeightScaleUseCase> storeWeightScaleUseCaseProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.storeWeightScaleUseCaseProvider = storeWeightScaleUseCaseProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
  }

  @Override
  public Uc352bleConnectionFlowResourceProvider get() {
    // Providers are queried left to right in field order, and a new resource provider is built on
    // each call. If one provider throws, the later ones are not queried and nothing is returned.
    return newInstance(resourceProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), storeWeightScaleUseCaseProvider.get(), errorResourceIdProvider.get(), bluetoothDeviceRemoverProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same six providers in the same order.
   */
  public static Uc352bleConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreWeightScaleUseCase> storeWeightScaleUseCaseProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider) {
    return new Uc352bleConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, storeWeightScaleUseCaseProvider, errorResourceIdProvider, bluetoothDeviceRemoverProvider);
  }

  /**
   * Values are passed by position, so this parameter order must stay in step with get() and with
   * the target constructor.
   */
  public static Uc352bleConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver,
      StoreWeightScaleUseCase storeWeightScaleUseCase, ErrorResourceIdProvider errorResourceIdProvider,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover) {
    return new Uc352bleConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, storeWeightScaleUseCase, errorResourceIdProvider, bluetoothDeviceRemover);
  }
}
