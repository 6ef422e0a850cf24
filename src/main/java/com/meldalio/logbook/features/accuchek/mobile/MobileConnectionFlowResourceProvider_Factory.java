/*
 * Builds MobileConnectionFlowResourceProvider objects for Dagger from seven dependency providers
 * kept in fields. The constructor and create only store those providers without calling them. Each
 * get call resolves all seven and passes the results to newInstance, which invokes the target
 * constructor. Because that path always ends in a new expression, every get returns a distinct
 * instance. Whether the dependencies themselves are shared between instances depends on how the
 * supplied providers are scoped.
 */
package com.meldalio.logbook.features.accuchek.mobile;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase.StoreGlucometerUseCase;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileConnectionFlowResourceProvider_Factory implements Factory<MobileConnectionFlowResourceProvider> {
  /**
   * Each provider field matches one constructor parameter of MobileConnectionFlowResourceProvider
   * and stays unresolved until get runs, so building the factory never creates any dependency.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  private final Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  /**
   * The arguments are assigned as given with no null checks, so a null provider only shows up as a
   * NullPointerException when get dereferences it.
   */
  public MobileConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.storeGlucometerUseCaseProvider = storeGlucometerUseCaseProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
  }

  @Override
  public MobileConnectionFlowResourceProvider get() {
    // Java evaluates arguments left to right, so the providers are queried in the listed order. If
    // one of them throws, the later ones are never queried and no instance is built.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), storeGlucometerUseCaseProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get());
  }

  /**
   * Static route to the constructor that does no extra work. Callers can obtain the factory
   * without naming its constructor.
   */
  public static MobileConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    return new MobileConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, storeGlucometerUseCaseProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider);
  }

  /**
   * Creates the target straight from already-resolved dependencies, bypassing the providers. get
   * funnels through here, so any change to the target constructor's parameters only has to be
   * mirrored in this method and its callers.
   */
  public static MobileConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider, UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver, StoreGlucometerUseCase storeGlucometerUseCase,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider) {
    return new MobileConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, storeGlucometerUseCase, bluetoothDeviceRemover, errorResourceIdProvider);
  }
}
