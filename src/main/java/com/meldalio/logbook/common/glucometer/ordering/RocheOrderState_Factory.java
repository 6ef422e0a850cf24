/*
 * Builds RocheOrderState objects for Dagger out of five dependencies: the enabled-feature source,
 * user preferences, an AccuChekOrderStore, a current-time source and the supported-device list.
 * create captures one provider per dependency, get resolves all five and forwards them to
 * newInstance, and newInstance calls the RocheOrderState constructor in the same argument order.
 * The AccuChekOrderStore it asks for is the type AccuChekOrderStore_Factory in this package
 * builds, and RocheOrderState is itself a dependency of GlucometerOrderUseCase_Factory.
 */
package com.meldalio.logbook.common.glucometer.ordering;

import com.meldalio.logbook.common.device.api.SupportedDevices;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RocheOrderState_Factory implements Factory<RocheOrderState> {
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<AccuChekOrderStore> accuChekOrderStoreProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<SupportedDevices> supportedDevicesProvider;

  /**
   * Private, so instances come only through create, which keeps the provider order in one place.
   */
  private RocheOrderState_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AccuChekOrderStore> accuChekOrderStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<SupportedDevices> supportedDevicesProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.accuChekOrderStoreProvider = accuChekOrderStoreProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.supportedDevicesProvider = supportedDevicesProvider;
  }

  @Override
  public RocheOrderState get() {
    // Each call resolves every provider anew, left to right in parameter order; this factory
    // caches no dependency.
    return newInstance(enabledFeatureProvider.get(), userPreferencesProvider.get(), accuChekOrderStoreProvider.get(), currentTimeProvider.get(), supportedDevicesProvider.get());
  }

  public static RocheOrderState_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AccuChekOrderStore> accuChekOrderStoreProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<SupportedDevices> supportedDevicesProvider) {
    return new RocheOrderState_Factory(enabledFeatureProvider, userPreferencesProvider, accuChekOrderStoreProvider, currentTimeProvider, supportedDevicesProvider);
  }

  /**
   * All five parameter types differ, so an order that disagrees with the RocheOrderState
   * constructor fails to compile rather than silently swapping values.
   */
  public static RocheOrderState newInstance(EnabledFeatureProvider enabledFeatureProvider,
      UserPreferences userPreferences, AccuChekOrderStore accuChekOrderStore,
      CurrentTimeProvider currentTimeProvider, SupportedDevices supportedDevices) {
    return new RocheOrderState(enabledFeatureProvider, userPreferences, accuChekOrderStore, currentTimeProvider, supportedDevices);
  }
}
