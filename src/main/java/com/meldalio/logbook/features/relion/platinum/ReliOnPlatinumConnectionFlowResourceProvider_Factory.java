/*
 * Creates ReliOnPlatinumConnectionFlowResourceProvider objects for Dagger from eight dependencies,
 * each supplied through its own javax.inject Provider. The Providers are passed to the constructor
 * or to create and are kept unchanged. Each call to get asks every Provider for a value, in field
 * declaration order, and passes the results to newInstance, which calls the constructor of
 * ReliOnPlatinumConnectionFlowResourceProvider. The factory keeps only the Provider references and
 * no other state. Whether get shares dependencies with earlier calls or builds new ones depends on
 * the Providers passed in, not on this code.
 */
package com.meldalio.logbook.features.relion.platinum;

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

/**
 * Implementing dagger.internal.Factory lets the graph use this class wherever a Provider of the
 * ReliOn Platinum resource provider is required.
 */
public final class ReliOnPlatinumConnectionFlowResourceProvider_Factory implements Factory<ReliOnPlatinumConnectionFlowResourceProvider> {
  /**
   * Supplies com.meldalio.resources.tools.ResourceProvider, not the
   * ReliOnPlatinumConnectionFlowResourceProvider this factory builds.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Like the other Provider fields, this is assigned once in the constructor and read only in get,
   * which asks it for a value on every call.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  private final Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  private final Provider<RPCConfigurationResolver> rpcConfigurationResolverProvider;

  public ReliOnPlatinumConnectionFlowResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<RPCConfigurationResolver> rpcConfigurationResolverProvider) {
    // Only the Providers are stored here, so no dependency is built until get runs. A null
    // argument is not rejected, and get would then throw a NullPointerException.
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.storeGlucometerUseCaseProvider = storeGlucometerUseCaseProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.rpcConfigurationResolverProvider = rpcConfigurationResolverProvider;
  }

  /**
   * Java evaluates the eight get calls left to right. If any one throws, the later Providers are
   * never asked and no resource provider is returned.
   */
  @Override
  public ReliOnPlatinumConnectionFlowResourceProvider get() {
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), storeGlucometerUseCaseProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get(), rpcConfigurationResolverProvider.get());
  }

  /**
   * This static entry point only forwards the same eight Providers to the constructor, so it gives
   * the same factory as calling new directly.
   */
  public static ReliOnPlatinumConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<RPCConfigurationResolver> rpcConfigurationResolverProvider) {
    return new ReliOnPlatinumConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, storeGlucometerUseCaseProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider, rpcConfigurationResolverProvider);
  }

  /**
   * newInstance skips the Providers and takes ready-made objects, so it also serves callers that
   * already hold the dependencies. Because get goes through this method, the constructor's
   * argument order is written in one place.
   */
  public static ReliOnPlatinumConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider, UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver, StoreGlucometerUseCase storeGlucometerUseCase,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider,
      RPCConfigurationResolver rpcConfigurationResolver) {
    return new ReliOnPlatinumConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, storeGlucometerUseCase, bluetoothDeviceRemover, errorResourceIdProvider, rpcConfigurationResolver);
  }
}
