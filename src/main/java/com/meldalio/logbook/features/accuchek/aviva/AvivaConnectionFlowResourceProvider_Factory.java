/*
 * Builds AvivaConnectionFlowResourceProvider objects for Dagger, pairing one javax.inject.Provider
 * with each of the seven constructor arguments. The constructor or create stores the Providers
 * once. Each get() then pulls a value from every Provider and hands them to newInstance, which
 * calls the constructor directly. Because dagger.internal.Factory extends Provider, an instance
 * can be passed wherever a Provider<AvivaConnectionFlowResourceProvider> is expected, as
 * AvivaConnectionFlow_Factory's constructor does.
 */
package com.meldalio.logbook.features.accuchek.aviva;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase.StoreGlucometerUseCase;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvivaConnectionFlowResourceProvider_Factory implements Factory<AvivaConnectionFlowResourceProvider> {
  /**
   * Holds the Provider of the general ResourceProvider, not of the Aviva-specific type, even
   * though this field has the same name as the one in AvivaConnectionFlow_Factory.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  private final Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  /**
   * Stores the Providers as given, with no null checks, so a null Provider shows up only when
   * get() calls it and throws NullPointerException.
   */
  public AvivaConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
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

  /**
   * Calls get() on all seven Providers in constructor-parameter order on every call and caches
   * nothing, so each call yields a new AvivaConnectionFlowResourceProvider. Whether its
   * dependencies are shared across calls depends only on what each Provider returns.
   */
  @Override
  public AvivaConnectionFlowResourceProvider get() {
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), storeGlucometerUseCaseProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven Providers in the same order.
   */
  public static AvivaConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    return new AvivaConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, storeGlucometerUseCaseProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider);
  }

  /**
   * Builds the object from already-resolved dependencies without touching any Provider. It is the
   * only place that calls the constructor, so a change to the constructor's parameter list must be
   * mirrored here and in get().
   */
  public static AvivaConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver, StoreGlucometerUseCase storeGlucometerUseCase,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider) {
    return new AvivaConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, storeGlucometerUseCase, bluetoothDeviceRemover, errorResourceIdProvider);
  }
}
