/*
 * Produces a TilePreferencesProvider from two dependencies, UserPreferences and a DeviceStore, by
 * delegating to EditEntryModule.providesTilePreferencesProvider. Both arrive through Providers
 * that are stored at construction and resolved only when get() is called. The factory itself holds
 * no preferences or device state.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.logentrytile.TilePreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditEntryModule_ProvidesTilePreferencesProviderFactory implements Factory<TilePreferencesProvider> {
  private final EditEntryModule module;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  public EditEntryModule_ProvidesTilePreferencesProviderFactory(EditEntryModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
    this.deviceStoreProvider = deviceStoreProvider;
  }

  @Override
  public TilePreferencesProvider get() {
    // User preferences are resolved before the device store, matching the module method's
    // parameter order. No result is cached, so repeated calls rebuild the provider.
    return providesTilePreferencesProvider(module, userPreferencesProvider.get(), deviceStoreProvider.get());
  }

  public static EditEntryModule_ProvidesTilePreferencesProviderFactory create(EditEntryModule module,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DeviceStore> deviceStoreProvider) {
    return new EditEntryModule_ProvidesTilePreferencesProviderFactory(module, userPreferencesProvider, deviceStoreProvider);
  }

  public static TilePreferencesProvider providesTilePreferencesProvider(EditEntryModule instance,
      UserPreferences userPreferences, DeviceStore deviceStore) {
    // A null return from the module becomes a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesTilePreferencesProvider(userPreferences, deviceStore));
  }
}
