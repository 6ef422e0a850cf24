/*
 * Supplies ConnectedServiceProviderList instances to Dagger by combining a backend provider and a
 * Google Fit provider. get asks each injected Provider for a value at call time, backend first,
 * and passes both to newInstance, which calls the constructor. create builds the factory from the
 * two Providers. newInstance lets callers build the list from values they already hold.
 */
package com.meldalio.logbook.dataconnections.deprecated.providers;

import com.meldalio.logbook.integration.connectionflow.BackendConnectedServiceProvider;
import com.meldalio.logbook.feature.googlefit.core.GoogleFitConnectedServiceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectedServiceProviderList_Factory implements Factory<ConnectedServiceProviderList> {
  private final Provider<BackendConnectedServiceProvider> backendConnectedServiceProvider;

  private final Provider<GoogleFitConnectedServiceProvider> googleFitConnectedServiceProvider;

  public ConnectedServiceProviderList_Factory(
      Provider<BackendConnectedServiceProvider> backendConnectedServiceProvider,
      Provider<GoogleFitConnectedServiceProvider> googleFitConnectedServiceProvider) {
    this.backendConnectedServiceProvider = backendConnectedServiceProvider;
    this.googleFitConnectedServiceProvider = googleFitConnectedServiceProvider;
  }

  @Override
  public ConnectedServiceProviderList get() {
    // Each call reads both Providers again, so whether successive lists share their parts depends
    // on how those Providers are scoped.
    return newInstance(backendConnectedServiceProvider.get(), googleFitConnectedServiceProvider.get());
  }

  public static ConnectedServiceProviderList_Factory create(
      Provider<BackendConnectedServiceProvider> backendConnectedServiceProvider,
      Provider<GoogleFitConnectedServiceProvider> googleFitConnectedServiceProvider) {
    return new ConnectedServiceProviderList_Factory(backendConnectedServiceProvider, googleFitConnectedServiceProvider);
  }

  public static ConnectedServiceProviderList newInstance(
      BackendConnectedServiceProvider backendConnectedServiceProvider,
      GoogleFitConnectedServiceProvider googleFitConnectedServiceProvider) {
    return new ConnectedServiceProviderList(backendConnectedServiceProvider, googleFitConnectedServiceProvider);
  }
}
