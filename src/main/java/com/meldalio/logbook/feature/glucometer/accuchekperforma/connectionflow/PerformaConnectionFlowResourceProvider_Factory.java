/*
 * Supplies PerformaConnectionFlowResourceProvider objects from seven dependency providers. They
 * cover resources, user preferences, connection strategy resolution, device naming, the Performa
 * factory, Bluetooth device removal and error resource ids. create keeps the providers, get
 * resolves all seven once per call, and newInstance forwards the values in the same order to the
 * resource provider's constructor. The AccuChekPerformaFactory it depends on is the type that
 * AccuChekPerformaFactory_Factory builds from a CurrentTimeProvider.
 */
package com.meldalio.logbook.feature.glucometer.accuchekperforma.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.accuchekperforma.AccuChekPerformaFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PerformaConnectionFlowResourceProvider_Factory implements Factory<PerformaConnectionFlowResourceProvider> {
  /**
   * Named resourceProvider although it holds a Provider of ResourceProvider. It is distinct from
   * the PerformaConnectionFlowResourceProvider this factory produces.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DefaultDeviceNameResolver> deviceNameResolverProvider;

  private final Provider<AccuChekPerformaFactory> accuChekPerformaFactoryProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  /**
   * Private constructor, so only create builds instances. It stores each provider without
   * resolving it.
   */
  private PerformaConnectionFlowResourceProvider_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
      Provider<AccuChekPerformaFactory> accuChekPerformaFactoryProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    // Kept as a Provider rather than a resolved factory, so each get receives whatever instance
    // that binding yields at that moment.
    this.accuChekPerformaFactoryProvider = accuChekPerformaFactoryProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
  }

  @Override
  public PerformaConnectionFlowResourceProvider get() {
    // Each get resolves all seven providers in declaration order and constructs a new resource
    // provider. An exception from any provider propagates and leaves the later providers unasked.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), accuChekPerformaFactoryProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get());
  }

  /**
   * Resolution is deferred to get, so creating the factory never calls any provider.
   */
  public static PerformaConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
      Provider<AccuChekPerformaFactory> accuChekPerformaFactoryProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    return new PerformaConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, accuChekPerformaFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider);
  }

  /**
   * Constructs directly from resolved values, with no provider lookups. The parameter order must
   * match the resource provider's constructor exactly.
   */
  public static PerformaConnectionFlowResourceProvider newInstance(
      ResourceProvider resourceProvider, UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, AccuChekPerformaFactory accuChekPerformaFactory,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider) {
    return new PerformaConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, accuChekPerformaFactory, bluetoothDeviceRemover, errorResourceIdProvider);
  }
}
