/*
 * Dagger factory for GoogleFitServiceConnector, which pairs the API connector with user
 * preferences and the sync-time store. create captures the three providers; get resolves each once
 * and hands the values to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.googlefit.core;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitServiceConnector_Factory implements Factory<GoogleFitServiceConnector> {
  /**
   * GoogleFitApiConnector_Factory in the core package can build this API connector from a Context
   * and DispatcherProvider, when the graph binds it that way.
   */
  private final Provider<GoogleFitApiConnector> apiConnectorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider;

  private GoogleFitServiceConnector_Factory(Provider<GoogleFitApiConnector> apiConnectorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider) {
    this.apiConnectorProvider = apiConnectorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.googleFitSyncTimeStoreProvider = googleFitSyncTimeStoreProvider;
  }

  @Override
  public GoogleFitServiceConnector get() {
    // Each call resolves all three dependencies again and returns a new connector, in order: API
    // connector, preferences, sync-time store.
    return newInstance(apiConnectorProvider.get(), userPreferencesProvider.get(), googleFitSyncTimeStoreProvider.get());
  }

  public static GoogleFitServiceConnector_Factory create(
      Provider<GoogleFitApiConnector> apiConnectorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider) {
    return new GoogleFitServiceConnector_Factory(apiConnectorProvider, userPreferencesProvider, googleFitSyncTimeStoreProvider);
  }

  /**
   * Static path for building the connector from dependencies already in hand.
   */
  public static GoogleFitServiceConnector newInstance(GoogleFitApiConnector apiConnector,
      UserPreferences userPreferences, GoogleFitSyncTimeStore googleFitSyncTimeStore) {
    return new GoogleFitServiceConnector(apiConnector, userPreferences, googleFitSyncTimeStore);
  }
}
