/*
 * Builds GuideMeConnectionFlowResourceProvider objects for Dagger from seven dependency providers.
 * The constructor is private, so the static create method is the only way to make the factory.
 * Create only stores the providers and resolves none of them. Each get call resolves all seven and
 * passes them to newInstance, which forwards them by position to the constructor. Callers can also
 * use newInstance directly with ready objects and skip the providers.
 */
package com.meldalio.logbook.feature.glucometer.accuchekguideme.connectionflow;

import com.meldalio.logbook.common.connectionflow.shared.ErrorResourceIdProvider;
import com.meldalio.logbook.common.connectionflow.shared.api.DeviceConnectionStrategyResolver;
import com.meldalio.logbook.common.connectionflow.shared.device.DefaultDeviceNameResolver;
import com.meldalio.logbook.common.device.bluetooth.DefaultBluetoothDeviceRemover;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.feature.glucometer.accuchekguideme.AccuChekGuideMeFactory;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GuideMeConnectionFlowResourceProvider_Factory implements Factory<GuideMeConnectionFlowResourceProvider> {
  /**
   * The providers are kept rather than their values, so a dependency is created or fetched only
   * when get runs.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider;

  private final Provider<DefaultDeviceNameResolver> deviceNameResolverProvider;

  private final Provider<AccuChekGuideMeFactory> accuChekGuideMeFactoryProvider;

  private final Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider;

  private final Provider<ErrorResourceIdProvider> errorResourceIdProvider;

  /**
   * Only stores the references, with no null checks and no get calls. A null provider fails with a
   * NullPointerException on the first get call, not here.
   */
  private GuideMeConnectionFlowResourceProvider_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
      Provider<AccuChekGuideMeFactory> accuChekGuideMeFactoryProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    this.resourceProvider = resourceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceConnectionStrategyResolverProvider = deviceConnectionStrategyResolverProvider;
    this.deviceNameResolverProvider = deviceNameResolverProvider;
    this.accuChekGuideMeFactoryProvider = accuChekGuideMeFactoryProvider;
    this.bluetoothDeviceRemoverProvider = bluetoothDeviceRemoverProvider;
    this.errorResourceIdProvider = errorResourceIdProvider;
  }

  @Override
  public GuideMeConnectionFlowResourceProvider get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If one
    // throws, the later ones are not asked and no object is built. Each call resolves all seven
    // again, so whether objects are shared between results depends on how each provider is scoped.
    return newInstance(resourceProvider.get(), userPreferencesProvider.get(), deviceConnectionStrategyResolverProvider.get(), deviceNameResolverProvider.get(), accuChekGuideMeFactoryProvider.get(), bluetoothDeviceRemoverProvider.get(), errorResourceIdProvider.get());
  }

  public static GuideMeConnectionFlowResourceProvider_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceConnectionStrategyResolver> deviceConnectionStrategyResolverProvider,
      Provider<DefaultDeviceNameResolver> deviceNameResolverProvider,
      Provider<AccuChekGuideMeFactory> accuChekGuideMeFactoryProvider,
      Provider<DefaultBluetoothDeviceRemover> bluetoothDeviceRemoverProvider,
      Provider<ErrorResourceIdProvider> errorResourceIdProvider) {
    return new GuideMeConnectionFlowResourceProvider_Factory(resourceProvider, userPreferencesProvider, deviceConnectionStrategyResolverProvider, deviceNameResolverProvider, accuChekGuideMeFactoryProvider, bluetoothDeviceRemoverProvider, errorResourceIdProvider);
  }

  /**
   * Passes its seven arguments to the constructor unchanged and in the same order, with no checks.
   * It is the one place that calls the constructor, so a change to the constructor's parameters
   * only needs matching edits here, in create and in get.
   */
  public static GuideMeConnectionFlowResourceProvider newInstance(ResourceProvider resourceProvider,
      UserPreferences userPreferences,
      DeviceConnectionStrategyResolver deviceConnectionStrategyResolver,
      DefaultDeviceNameResolver deviceNameResolver, AccuChekGuideMeFactory accuChekGuideMeFactory,
      DefaultBluetoothDeviceRemover bluetoothDeviceRemover,
      ErrorResourceIdProvider errorResourceIdProvider) {
    return new GuideMeConnectionFlowResourceProvider(resourceProvider, userPreferences, deviceConnectionStrategyResolver, deviceNameResolver, accuChekGuideMeFactory, bluetoothDeviceRemover, errorResourceIdProvider);
  }
}
