/*
 * Builds a GoogleFitConnectionObserver for Dagger. The factory keeps four providers, and each get
 * call pulls one value from each and passes them to the observer's constructor through
 * newInstance. newInstance is static, so callers that already hold the values can build an
 * observer without providers. The factory caches nothing, so whether repeated lookups share one
 * observer depends only on the scoping around it.
 */
package com.meldalio.logbook.features.google.fit;

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.features.google.fit.core.GoogleFitService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitConnectionObserver_Factory implements Factory<GoogleFitConnectionObserver> {
  private final Provider<ConnectionNavigator> connectionNavigatorProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<GoogleFitService> googleFitServiceProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public GoogleFitConnectionObserver_Factory(
      Provider<ConnectionNavigator> connectionNavigatorProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GoogleFitService> googleFitServiceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.connectionNavigatorProvider = connectionNavigatorProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.googleFitServiceProvider = googleFitServiceProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public GoogleFitConnectionObserver get() {
    // Providers are read in constructor-argument order (navigator, feature provider, service,
    // preferences), and a new observer is built on every call.
    return newInstance(connectionNavigatorProvider.get(), enabledFeatureProvider.get(), googleFitServiceProvider.get(), userPreferencesProvider.get());
  }

  public static GoogleFitConnectionObserver_Factory create(
      Provider<ConnectionNavigator> connectionNavigatorProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<GoogleFitService> googleFitServiceProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new GoogleFitConnectionObserver_Factory(connectionNavigatorProvider, enabledFeatureProvider, googleFitServiceProvider, userPreferencesProvider);
  }

  /**
   * Argument order here must match the GoogleFitConnectionObserver constructor, because the values
   * are passed straight through.
   */
  public static GoogleFitConnectionObserver newInstance(ConnectionNavigator connectionNavigator,
      EnabledFeatureProvider enabledFeatureProvider, GoogleFitService googleFitService,
      UserPreferences userPreferences) {
    return new GoogleFitConnectionObserver(connectionNavigator, enabledFeatureProvider, googleFitService, userPreferences);
  }
}
