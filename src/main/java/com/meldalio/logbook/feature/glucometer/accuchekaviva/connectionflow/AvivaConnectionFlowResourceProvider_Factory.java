/*
 * Supplies AvivaConnectionFlowResourceProvider objects through Dagger's Factory interface. The
 * object being built depends on seven collaborators: text resources, user preferences, a
 * connection-strategy resolver, a device-name resolver, an AccuChekAvivaFactory, a Bluetooth
 * device remover and an error resource-ID provider. create stores a provider for each of them. get
 * resolves them all and passes them to newInstance, which calls the constructor, so every get call
 * returns a new instance.
 */
package com.meldalio.logbook.feature.glucometer.accuchekaviva.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.accuchekaviva.AccuChekAvivaFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvivaConnectionFlowResourceProvider_Factory implements Factory<AvivaConnectionFlowResourceProvider> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DefaultDeviceNameResolver> deviceNameResolverProvider;

  /**
   * Supplies the AccuChekAvivaFactory that newInstance passes on as the storeAccuChekAvivaUseCase
   * argument.
   */
  private final Provider<AccuChekAvivaFactory> storeAccuChekAvivaUseCaseProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  private AvivaConnectionFlowResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
      Provider<AccuChekAvivaFactory> storeAccuChekAvivaUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    // The fields are assigned once here and never changed, so a given factory always resolves from
    // the same seven providers.
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.storeAccuChekAvivaUseCaseProvider = storeAccuChekAvivaUseCaseProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
  }

  @Override
  public AvivaConnectionFlowResourceProvider get() {
    // The seven providers are resolved in parameter order on every call. If one throws, the rest
    // are not consulted and the exception reaches the caller.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), storeAccuChekAvivaUseCaseProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get());
  }

  /**
   * This public static construction path is needed because the constructor is private. A null
   * provider is not rejected here; it only fails when get calls it.
   */
  public static AvivaConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
      Provider<AccuChekAvivaFactory> storeAccuChekAvivaUseCaseProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    return new AvivaConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, storeAccuChekAvivaUseCaseProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so callers holding them can build the resource
   * provider without Provider wrappers. The parameter order mirrors the
   * AvivaConnectionFlowResourceProvider constructor.
   */
  public static AvivaConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, AccuChekAvivaFactory storeAccuChekAvivaUseCase,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider) {
    return new AvivaConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, storeAccuChekAvivaUseCase, bluetoothDeviceRemover, errorResourceIdProvider);
  }
}
