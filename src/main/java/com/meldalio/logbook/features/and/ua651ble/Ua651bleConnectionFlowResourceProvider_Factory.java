/*
 * Builds Ua651bleConnectionFlowResourceProvider objects for Dagger from six javax.inject.Provider
 * handles, one for each constructor argument. The constructor and create only store the providers,
 * so no dependency is resolved until get() runs. get() then takes one value from each provider and
 * passes them to newInstance, which calls the target constructor. Callers that already hold the
 * six values can call newInstance directly and bypass the providers.
 */
package com.meldalio.logbook.features.and.ua651ble;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.bpm.usecase.StoreBloodPressureUseCase;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Ua651bleConnectionFlowResourceProvider_Factory implements Factory<Ua651bleConnectionFlowResourceProvider> {
  /**
   * Holds a Provider of ResourceProvider, not a ResourceProvider; unlike the other fields, the
   * name has no Provider suffix, so check the type before using it.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  private final Provider<StoreBloodPressureUseCase> storeBloodPressureUseCaseProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  /**
   * Stores each handle without calling get() and without a null check, so a null argument only
   * fails later, as a NullPointerException inside get().
   */
  public Ua651bleConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreBloodPressureUseCase> storeBloodPressureUseCaseProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider) {
    this.resourceProvider = resourceProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.storeBloodPressureUseCaseProvider = storeBloodPressureUseCaseProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
  }

  @Override
  public Ua651bleConnectionFlowResourceProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // of them throws, the later ones are never queried and nothing is built. Each call builds a
    // new resource provider; whether its dependencies are shared with earlier results depends on
    // what each provider returns.
    return newInstance(resourceProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), storeBloodPressureUseCaseProvider.get(), errorResourceIdProvider.get(), bluetoothDeviceRemoverProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same six providers in the same order.
   */
  public static Ua651bleConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreBloodPressureUseCase> storeBloodPressureUseCaseProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider) {
    return new Ua651bleConnectionFlowResourceProvider_Factory(resourceProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, storeBloodPressureUseCaseProvider, errorResourceIdProvider, bluetoothDeviceRemoverProvider);
  }

  /**
   * Values are passed by position, so this parameter order must stay in step with get() and with
   * the target constructor.
   */
  public static Ua651bleConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver,
      StoreBloodPressureUseCase storeBloodPressureUseCase,
      ErrorResourceIdProvider errorResourceIdProvider,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover) {
    return new Ua651bleConnectionFlowResourceProvider(resourceProvider, deviceConnectionStrategyResolver, deviceNameResolver, storeBloodPressureUseCase, errorResourceIdProvider, bluetoothDeviceRemover);
  }
}
