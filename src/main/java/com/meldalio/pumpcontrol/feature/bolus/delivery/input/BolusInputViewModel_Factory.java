/*
 * Builds BolusInputViewModel objects from five dependencies: a view model scope, resources,
 * connection and settings services, and the input fragment args. create stores the five Providers.
 * Each get() resolves all of them again and passes the cast values to newInstance, which is the
 * only place the constructor is called. Nothing is cached here, so whether two view models share a
 * scope or services depends on the Providers given to create.
 */
package com.meldalio.pumpcontrol.feature.bolus.delivery.input;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService;
import com.meldalio.pumpcontrol.common.service.settings.SettingsService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BolusInputViewModel_Factory implements Factory {
  private final Provider viewModelScopeProvider;

  private final Provider resourceProvider;

  private final Provider connectionServiceProvider;

  private final Provider settingsServiceProvider;

  private final Provider argsProvider;

  /**
   * All five parameters have the same raw Provider type. A swapped pair still compiles and shows
   * up only as a ClassCastException inside get().
   */
  private BolusInputViewModel_Factory(Provider viewModelScopeProvider,
      Provider resourceProvider,
      Provider connectionServiceProvider,
      Provider settingsServiceProvider,
      Provider argsProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.resourceProvider = resourceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public BolusInputViewModel get() {
    // Java evaluates the arguments left to right in newInstance order. If the scope Provider
    // throws, the other four Providers are never called.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ResourceProvider) resourceProvider.get(), (ConnectionService) connectionServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (DestinationArgsProvider) argsProvider.get());
  }

  public static BolusInputViewModel_Factory create(
      Provider viewModelScopeProvider, Provider resourceProvider,
      Provider connectionServiceProvider,
      Provider settingsServiceProvider,
      Provider argsProvider) {
    return new BolusInputViewModel_Factory(viewModelScopeProvider, resourceProvider, connectionServiceProvider, settingsServiceProvider, argsProvider);
  }

  /**
   * The args provider is typed to BolusInputFragment.Args, but get() passes it through a raw cast
   * that leaves this argument unchecked.
   */
  public static BolusInputViewModel newInstance(ViewModelScope viewModelScope,
      ResourceProvider resourceProvider, ConnectionService connectionService,
      SettingsService settingsService,
      DestinationArgsProvider<BolusInputFragment.Args> argsProvider) {
    return new BolusInputViewModel(viewModelScope, resourceProvider, connectionService, settingsService, argsProvider);
  }
}
