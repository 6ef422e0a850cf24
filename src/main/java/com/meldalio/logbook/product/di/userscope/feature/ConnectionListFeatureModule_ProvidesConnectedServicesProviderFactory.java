/*
 * Builds the BackendConnectedServiceProvider by calling an instance method on a held
 * ConnectionListFeatureModule with shared preferences, a connectivity state provider, an
 * enabled-feature provider, the connected-services HTTP service and a user session provider. get
 * resolves the five providers, then delegates to the static providesConnectedServicesProvider,
 * which invokes the module and rejects a null result. The resulting type is the backend dependency
 * taken by the connected-services data connection factory.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import android.content.SharedPreferences;

import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.connectedservice.connection.ConnectedServicesHttpService;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.integration.connectionflow.BackendConnectedServiceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ConnectionListFeatureModule_ProvidesConnectedServicesProviderFactory implements Factory<BackendConnectedServiceProvider> {
  /**
   * The object whose instance method builds the result; the same module is reused for every get
   * call.
   */
  private final ConnectionListFeatureModule module;

  /**
   * Android SharedPreferences; which preferences it reads is decided by whatever binding supplies
   * it, not here.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ConnectedServicesHttpService> httpServiceProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private ConnectionListFeatureModule_ProvidesConnectedServicesProviderFactory(
      ConnectionListFeatureModule module, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ConnectedServicesHttpService> httpServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.httpServiceProvider = httpServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public BackendConnectedServiceProvider get() {
    // Providers are resolved in argument order on each call, and each get builds through the
    // module again; any caching depends on the scope of the enclosing binding.
    return providesConnectedServicesProvider(module, sharedPreferencesProvider.get(), connectivityStateProvider.get(), enabledFeatureProvider.get(), httpServiceProvider.get(), userSessionProvider.get());
  }

  /**
   * Entry point for building this factory, since the constructor is private.
   */
  public static ConnectionListFeatureModule_ProvidesConnectedServicesProviderFactory create(
      ConnectionListFeatureModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ConnectedServicesHttpService> httpServiceProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new ConnectionListFeatureModule_ProvidesConnectedServicesProviderFactory(module, sharedPreferencesProvider, connectivityStateProvider, enabledFeatureProvider, httpServiceProvider, userSessionProvider);
  }

  public static BackendConnectedServiceProvider providesConnectedServicesProvider(
      ConnectionListFeatureModule instance, SharedPreferences sharedPreferences,
      ConnectivityStateProvider connectivityStateProvider,
      EnabledFeatureProvider enabledFeatureProvider,
      ConnectedServicesHttpService httpService, UserSessionProvider userSessionProvider) {
    BackendConnectedServiceProvider backendConnectedServiceProvider = instance.providesConnectedServicesProvider(sharedPreferences, connectivityStateProvider, enabledFeatureProvider, httpService, userSessionProvider);
    // Rejects a null from the module method with a NullPointerException.
    Preconditions.checkNotNullFromProvides(backendConnectedServiceProvider);
    return backendConnectedServiceProvider;
  }
}
