/*
 * Builds HardwareModule's ConnectedGlucometerStore as a Dagger Factory from a UserPreferences and
 * a DeviceStore. The constructor only records the module and both providers. get() resolves them,
 * UserPreferences first, and passes them to the static providesConnectedGlucometerStore, which
 * delegates to the module and throws if the result is null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.devicestore.glucometer.ConnectedGlucometerStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ProvidesConnectedGlucometerStoreFactory implements Factory<ConnectedGlucometerStore> {
  private final HardwareModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public HardwareModule_ProvidesConnectedGlucometerStoreFactory(HardwareModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public ConnectedGlucometerStore get() {
    // Both dependencies are fetched when get() runs, so a provider failure surfaces here rather
    // than at factory construction. Nothing is cached between calls.
    return providesConnectedGlucometerStore(module, userPreferencesProvider.get(), deviceStoreProvider.get());
  }

  public static HardwareModule_ProvidesConnectedGlucometerStoreFactory create(
      HardwareModule module, Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new HardwareModule_ProvidesConnectedGlucometerStoreFactory(module, userPreferencesProvider, deviceStoreProvider);
  }

  /**
   * Callable with already resolved instances, and applies the same null check as get().
   */
  public static ConnectedGlucometerStore providesConnectedGlucometerStore(HardwareModule instance,
      UserPreferences userPreferences, DeviceStore deviceStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectedGlucometerStore(userPreferences, deviceStore));
  }
}
