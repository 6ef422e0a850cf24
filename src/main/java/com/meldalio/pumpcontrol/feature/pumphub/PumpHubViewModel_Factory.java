/*
 * Builds PumpHubViewModel objects from nine dependency providers. create() stores them in
 * constructor order, and get() asks each one for a value, casts it to the constructor's parameter
 * type and passes all nine to newInstance, which calls the constructor. Each get() therefore
 * returns a new view model, while any sharing of its dependencies is up to the providers given to
 * create().
 */
package com.meldalio.pumpcontrol.feature.pumphub;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.historysync.HistorySync;
import com.meldalio.pumpcontrol.common.entity.pump.PumpId;
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider;
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService;
import com.meldalio.pumpcontrol.common.service.settings.SettingsService;
import com.meldalio.pumpcontrol.common.service.status.StatusService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PumpHubViewModel_Factory implements Factory {
  /**
   * Its value is cast to ViewModelScope in get(), while syncScopeProvider is cast to
   * CoroutineScope, and the two fill distinct constructor parameters.
   */
  private final Provider viewModelScopeProvider;

  private final Provider connectionServiceProvider;

  private final Provider statusServiceProvider;

  private final Provider settingsServiceProvider;

  private final Provider resourceProvider;

  private final Provider recentBolusProvider;

  private final Provider historySyncProvider;

  private final Provider syncScopeProvider;

  /**
   * Supplies the PumpId that get() casts and passes as the constructor's last argument.
   */
  private final Provider pumpIdProvider;

  /**
   * Private, so instances come only from create().
   */
  private PumpHubViewModel_Factory(Provider viewModelScopeProvider,
      Provider connectionServiceProvider,
      Provider statusServiceProvider,
      Provider settingsServiceProvider,
      Provider resourceProvider,
      Provider recentBolusProvider,
      Provider historySyncProvider, Provider syncScopeProvider,
      Provider pumpIdProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.statusServiceProvider = statusServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.resourceProvider = resourceProvider;
    this.recentBolusProvider = recentBolusProvider;
    this.historySyncProvider = historySyncProvider;
    this.syncScopeProvider = syncScopeProvider;
    this.pumpIdProvider = pumpIdProvider;
  }

  @Override
  public PumpHubViewModel get() {
    // Arguments are evaluated left to right, so the nine providers are queried in constructor
    // order on every call. The first value of the wrong type throws ClassCastException and the
    // later providers are not queried. A null passes its cast and reaches the constructor as null.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ConnectionService) connectionServiceProvider.get(), (StatusService) statusServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (ResourceProvider) resourceProvider.get(), (MostRecentBolusProvider) recentBolusProvider.get(), (HistorySync) historySyncProvider.get(), (CoroutineScope) syncScopeProvider.get(), (PumpId) pumpIdProvider.get());
  }

  public static PumpHubViewModel_Factory create(Provider viewModelScopeProvider,
      Provider connectionServiceProvider,
      Provider statusServiceProvider,
      Provider settingsServiceProvider,
      Provider resourceProvider,
      Provider recentBolusProvider,
      Provider historySyncProvider, Provider syncScopeProvider,
      Provider pumpIdProvider) {
    // All nine parameters have the same type Provider, so this order must stay equal to the
    // constructor's. A swap compiles and fails only when get() casts.
    return new PumpHubViewModel_Factory(viewModelScopeProvider, connectionServiceProvider, statusServiceProvider, settingsServiceProvider, resourceProvider, recentBolusProvider, historySyncProvider, syncScopeProvider, pumpIdProvider);
  }

  /**
   * Static, so code that already holds the nine values can build a view model directly, without
   * providers.
   */
  public static PumpHubViewModel newInstance(ViewModelScope viewModelScope,
      ConnectionService connectionService, StatusService statusService,
      SettingsService settingsService, ResourceProvider resourceProvider,
      MostRecentBolusProvider recentBolus, HistorySync historySync, CoroutineScope syncScope,
      PumpId pumpId) {
    return new PumpHubViewModel(viewModelScope, connectionService, statusService, settingsService, resourceProvider, recentBolus, historySync, syncScope, pumpId);
  }
}
