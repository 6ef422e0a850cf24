package com.meldalio.pumpcontrol.feature.pumphub;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.historysync.HistorySync;
import com.meldalio.pumpcontrol.common.entity.pump.PumpId;
import com.meldalio.pumpcontrol.common.recentbolus.MostRecentBolusProvider;
import com.meldalio.pumpcontrol.common.service.connection.ConnectionService;
import com.meldalio.pumpcontrol.common.service.settings.SettingsService;
import com.meldalio.pumpcontrol.common.service.status.StatusService;
import com.meldalio.resources.tools.ResourceProvider;

import nt.d_2;
import nt.g_2;

import wx.d0_2;

public final class PumpHubViewModel_Factory implements d_2 {
  private final g_2 viewModelScopeProvider;

  private final g_2 connectionServiceProvider;

  private final g_2 statusServiceProvider;

  private final g_2 settingsServiceProvider;

  private final g_2 resourceProvider;

  private final g_2 recentBolusProvider;

  private final g_2 historySyncProvider;

  private final g_2 syncScopeProvider;

  private final g_2 pumpIdProvider;

  private PumpHubViewModel_Factory(g_2 viewModelScopeProvider,
      g_2 connectionServiceProvider,
      g_2 statusServiceProvider,
      g_2 settingsServiceProvider,
      g_2 resourceProvider,
      g_2 recentBolusProvider,
      g_2 historySyncProvider, g_2 syncScopeProvider,
      g_2 pumpIdProvider) {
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
    // Reads all nine providers left to right and builds a new view model on every call. If any
    // value has the wrong type, the cast throws ClassCastException and no view model is created.
    return newInstance((ViewModelScope) viewModelScopeProvider.get(), (ConnectionService) connectionServiceProvider.get(), (StatusService) statusServiceProvider.get(), (SettingsService) settingsServiceProvider.get(), (ResourceProvider) resourceProvider.get(), (MostRecentBolusProvider) recentBolusProvider.get(), (HistorySync) historySyncProvider.get(), (d0_2) syncScopeProvider.get(), (PumpId) pumpIdProvider.get());
  }

  public static PumpHubViewModel_Factory create(g_2 viewModelScopeProvider,
      g_2 connectionServiceProvider,
      g_2 statusServiceProvider,
      g_2 settingsServiceProvider,
      g_2 resourceProvider,
      g_2 recentBolusProvider,
      g_2 historySyncProvider, g_2 syncScopeProvider,
      g_2 pumpIdProvider) {
    // All nine parameters have the same type g_2, so this order must stay equal to the
    // constructor's. A swap compiles and fails only when get() casts.
    return new PumpHubViewModel_Factory(viewModelScopeProvider, connectionServiceProvider, statusServiceProvider, settingsServiceProvider, resourceProvider, recentBolusProvider, historySyncProvider, syncScopeProvider, pumpIdProvider);
  }

  public static PumpHubViewModel newInstance(ViewModelScope viewModelScope,
      ConnectionService connectionService, StatusService statusService,
      SettingsService settingsService, ResourceProvider resourceProvider,
      MostRecentBolusProvider recentBolus, HistorySync historySync, d0_2 syncScope,
      PumpId pumpId) {
    // Arguments reach the constructor in the order received. viewModelScope and syncScope are
    // separate parameters of different types.
    return new PumpHubViewModel(viewModelScope, connectionService, statusService, settingsService, resourceProvider, recentBolus, historySync, syncScope, pumpId);
  }
}
