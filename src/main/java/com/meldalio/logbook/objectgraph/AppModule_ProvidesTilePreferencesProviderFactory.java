/*
 * Produces AppModule's TilePreferencesProvider as a Dagger Factory by combining a UserPreferences
 * and a DeviceStore. Both are held as providers and resolved only inside get(), which passes them
 * to the static providesTilePreferencesProvider. That method calls the module and throws on a null
 * return.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTilePreferencesProviderFactory implements Factory<TilePreferencesProvider> {
  private final AppModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public AppModule_ProvidesTilePreferencesProviderFactory(AppModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public TilePreferencesProvider get() {
    // Java evaluates arguments left to right, so UserPreferences is resolved before DeviceStore. A
    // failure in either stops the call before the module runs.
    return providesTilePreferencesProvider(module, userPreferencesProvider.get(), deviceStoreProvider.get());
  }

  public static AppModule_ProvidesTilePreferencesProviderFactory create(AppModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new AppModule_ProvidesTilePreferencesProviderFactory(module, userPreferencesProvider, deviceStoreProvider);
  }

  /**
   * Follows the same path as get(), for callers that already hold both instances.
   */
  public static TilePreferencesProvider providesTilePreferencesProvider(AppModule instance,
      UserPreferences userPreferences, DeviceStore deviceStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesTilePreferencesProvider(userPreferences, deviceStore));
  }
}
