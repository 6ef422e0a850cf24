/*
 * Supplies InstantConnectionFlowResourceProvider instances from eight dependency providers, one
 * per constructor parameter. The constructor and create only store the providers and resolve
 * nothing. Resolution happens in get, which pulls one value from every provider in field order and
 * passes them to newInstance. newInstance is the single place that calls the target constructor,
 * so a change to that constructor's parameters has to be mirrored in the fields, both parameter
 * lists, get and newInstance, in the same order.
 */
package com.meldalio.logbook.features.accuchek.instant;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.RPCConfigurationResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase.StoreGlucometerUseCase;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantConnectionFlowResourceProvider_Factory implements Factory<InstantConnectionFlowResourceProvider> {
  /**
   * Although its name follows the same pattern as the others, this field holds providers of the
   * general ResourceProvider, not of the class this factory builds.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  private final Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  private final Provider<RPCConfigurationResolver> rpcConfigurationResolverProvider;

  /**
   * Keeps provider references only and fetches nothing here, so no dependency is touched until get
   * runs.
   */
  public InstantConnectionFlowResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<RPCConfigurationResolver> rpcConfigurationResolverProvider) {
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.storeGlucometerUseCaseProvider = storeGlucometerUseCaseProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.rpcConfigurationResolverProvider = rpcConfigurationResolverProvider;
  }

  @Override
  public InstantConnectionFlowResourceProvider get() {
    // Arguments are evaluated left to right, so the resource provider is fetched first and the RPC
    // configuration resolver last. If any get throws, the providers after it are not asked and no
    // instance is created. Each call repeats all eight lookups.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), storeGlucometerUseCaseProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get(), rpcConfigurationResolverProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eight providers in the same
   * order.
   */
  public static InstantConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<RPCConfigurationResolver> rpcConfigurationResolverProvider) {
    return new InstantConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, storeGlucometerUseCaseProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider, rpcConfigurationResolverProvider);
  }

  /**
   * The eight values go to the constructor positionally in the order listed, and no null check is
   * made here, so each argument is passed through unchanged.
   */
  public static InstantConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider, UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver, StoreGlucometerUseCase storeGlucometerUseCase,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider,
      RPCConfigurationResolver rpcConfigurationResolver) {
    return new InstantConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, storeGlucometerUseCase, bluetoothDeviceRemover, errorResourceIdProvider, rpcConfigurationResolver);
  }
}
