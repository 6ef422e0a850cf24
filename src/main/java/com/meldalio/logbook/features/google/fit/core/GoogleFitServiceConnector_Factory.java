/*
 * Supplies GoogleFitServiceConnector objects that combine a GoogleFitApiConnector with user
 * preferences and the sync time store. The three providers are kept as given and are resolved only
 * when get() runs. get() pulls one value from each and hands them to newInstance, the single call
 * site of the target constructor.
 */
package com.meldalio.logbook.features.google.fit.core;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitServiceConnector_Factory implements Factory<GoogleFitServiceConnector> {
  private final Provider<GoogleFitApiConnector> apiConnectorProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider;

  public GoogleFitServiceConnector_Factory(Provider<GoogleFitApiConnector> apiConnectorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider) {
    this.apiConnectorProvider = apiConnectorProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.googleFitSyncTimeStoreProvider = googleFitSyncTimeStoreProvider;
  }

  @Override
  public GoogleFitServiceConnector get() {
    // Providers resolve in this order: API connector, preferences, then sync time store. When the
    // API connector provider is a GoogleFitApiConnector_Factory, this call also builds a new
    // connector from its context and dispatcher.
    return newInstance(apiConnectorProvider.get(), userPreferencesProvider.get(), googleFitSyncTimeStoreProvider.get());
  }

  public static GoogleFitServiceConnector_Factory create(
      Provider<GoogleFitApiConnector> apiConnectorProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider) {
    return new GoogleFitServiceConnector_Factory(apiConnectorProvider, userPreferencesProvider, googleFitSyncTimeStoreProvider);
  }

  public static GoogleFitServiceConnector newInstance(GoogleFitApiConnector apiConnector,
      UserPreferences userPreferences, GoogleFitSyncTimeStore googleFitSyncTimeStore) {
    return new GoogleFitServiceConnector(apiConnector, userPreferences, googleFitSyncTimeStore);
  }
}
