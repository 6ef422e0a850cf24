/*
 * Dagger factory for GoogleFitConnectedServiceProvider, which draws on connectivity state, enabled
 * features, the Google Fit sync-time store and user preferences. create stores the four providers;
 * get resolves them in constructor order and passes the values to newInstance. Each get builds a
 * new instance.
 */
package com.meldalio.logbook.feature.googlefit.core;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitConnectedServiceProvider_Factory implements Factory<GoogleFitConnectedServiceProvider> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  /**
   * GoogleFitServiceConnector also takes a GoogleFitSyncTimeStore and UserPreferences, so both
   * classes read the same kinds of state; whether they share instances depends on how these
   * providers are bound.
   */
  private final Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private GoogleFitConnectedServiceProvider_Factory(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.connectivityStateProvider = connectivityStateProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.googleFitSyncTimeStoreProvider = googleFitSyncTimeStoreProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GoogleFitConnectedServiceProvider get() {
    // Resolution order is connectivity, enabled features, sync-time store, preferences, the same
    // order as the constructor parameters.
    return newInstance(connectivityStateProvider.get(), enabledFeatureProvider.get(), googleFitSyncTimeStoreProvider.get(), userPreferencesProvider.get());
  }

  public static GoogleFitConnectedServiceProvider_Factory create(
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GoogleFitConnectedServiceProvider_Factory(connectivityStateProvider, enabledFeatureProvider, googleFitSyncTimeStoreProvider, userPreferencesProvider);
  }

  /**
   * Static path for building the service provider from four collaborators already in hand.
   */
  public static GoogleFitConnectedServiceProvider newInstance(
      ConnectivityStateProvider connectivityStateProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      GoogleFitSyncTimeStore googleFitSyncTimeStore, UserPreferences userPreferences) {
    return new GoogleFitConnectedServiceProvider(connectivityStateProvider, enabledFeatureProvider, googleFitSyncTimeStore, userPreferences);
  }
}
