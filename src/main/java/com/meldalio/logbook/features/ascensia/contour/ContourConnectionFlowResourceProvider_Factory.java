/*
 * Builds ContourConnectionFlowResourceProvider objects for the Dagger injection library from eight
 * javax.inject Providers, one for each constructor argument. The Providers are stored unresolved
 * and are only asked for values when an instance is requested. A caller either makes the factory
 * through create and calls get, which pulls one value from every Provider and passes them to
 * newInstance, or calls newInstance directly with objects it already holds. The eight final
 * Provider references are the only state and are set once in the constructor, so one factory can
 * serve any number of get calls.
 */
package com.meldalio.logbook.features.ascensia.contour;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceNameResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.glucometer.usecase.StoreGlucometerUseCase;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContourConnectionFlowResourceProvider_Factory implements Factory<ContourConnectionFlowResourceProvider> {
  /**
   * None of the eight Provider fields is read outside get(), so building the factory creates no
   * dependency.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DeviceNameResolver> deviceNameResolverProvider;

  private final Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  /**
   * Only this Contour factory has a UserProfileStore provider; the Gl50 resource provider factory
   * has the same seven inputs without it.
   */
  private final Provider<UserProfileStore> userProfileStoreProvider;

  public ContourConnectionFlowResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    // No null check is made on the Providers; a null one shows up only when get() calls it and
    // throws NullPointerException.
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.storeGlucometerUseCaseProvider = storeGlucometerUseCaseProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
    this.userProfileStoreProvider = userProfileStoreProvider;
  }

  @Override
  public ContourConnectionFlowResourceProvider get() {
    // Java evaluates these arguments left to right, so the providers are asked in parameter order.
    // If one throws, the providers after it are never called and no instance is built. Each call
    // returns a new object from the constructor, even when a provider returns a shared value.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), storeGlucometerUseCaseProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get(), userProfileStoreProvider.get());
  }

  /**
   * Only wraps the given Providers and resolves none of them, so no dependency is created until
   * get() runs.
   */
  public static ContourConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DeviceNameResolver> deviceNameResolverProvider,
      Provider<StoreGlucometerUseCase> storeGlucometerUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider,
      Provider<UserProfileStore> userProfileStoreProvider) {
    return new ContourConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, storeGlucometerUseCaseProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider, userProfileStoreProvider);
  }

  /**
   * For callers that already hold resolved objects, or for get(). Each argument goes to the
   * constructor in the same position, so this order must match the constructor's parameters.
   */
  public static ContourConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DeviceNameResolver deviceNameResolver, StoreGlucometerUseCase storeGlucometerUseCase,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider, UserProfileStore userProfileStore) {
    return new ContourConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, storeGlucometerUseCase, bluetoothDeviceRemover, errorResourceIdProvider, userProfileStore);
  }
}
