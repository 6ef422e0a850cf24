/*
 * Supplies GoogleFitConnectedServiceProvider objects built from four dependencies: connectivity
 * state, enabled features, the Google Fit sync time store and user preferences. The constructor
 * and create only store the four providers, so no dependency is resolved until get() runs. get()
 * pulls one value from each provider and passes them to newInstance, the one place that calls the
 * target constructor. Code that already holds the four values can call newInstance directly and
 * skip the providers.
 */
package com.meldalio.logbook.features.google.fit.core;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitConnectedServiceProvider_Factory implements Factory<GoogleFitConnectedServiceProvider> {
  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<GoogleFitSyncTimeStore> googleFitSyncTimeStoreProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GoogleFitConnectedServiceProvider_Factory(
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
    // Providers are read left to right, in the same order as the constructor parameters of
    // GoogleFitConnectedServiceProvider. Each call returns a new instance, and nothing is cached
    // here.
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
   * Argument order must match the target constructor exactly, because the values are passed
   * through by position.
   */
  public static GoogleFitConnectedServiceProvider newInstance(
      ConnectivityStateProvider connectivityStateProvider,
      EnabledFeatureProvider enabledFeatureProvider, GoogleFitSyncTimeStore googleFitSyncTimeStore,
      UserPreferences userPreferences) {
    return new GoogleFitConnectedServiceProvider(connectivityStateProvider, enabledFeatureProvider, googleFitSyncTimeStore, userPreferences);
  }
}
