package com.meldalio.logbook.feature.testsection.monitoring.logs;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.fileprovider.FileUriProvider;

import zt.d_2;
import zt.g_2;

/**
 * Creates a new MonitoringLogsViewModel on each get() from four g_2 values: args, file URIs, the
 * log store and the scope.
 */
public final class MonitoringLogsViewModel_Factory implements d_2 {
  private final g_2 argsProvider;

  private final g_2 fileUriProvider;

  private final g_2 monitoringLogsStoreProvider;

  private final g_2 viewModelScopeProvider;

  private MonitoringLogsViewModel_Factory(
      g_2 argsProvider,
      g_2 fileUriProvider,
      g_2 monitoringLogsStoreProvider,
      g_2 viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.fileUriProvider = fileUriProvider;
    this.monitoringLogsStoreProvider = monitoringLogsStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public MonitoringLogsViewModel get() {
    // The args cast drops the generic parameter, so this line does not check whether the provider
    // yields MonitoringLogsScreen.Args.
    return newInstance((ComposeDestinationArgsProvider) argsProvider.get(), (FileUriProvider) fileUriProvider.get(),
        (MonitoringLogsStore) monitoringLogsStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  /**
   * All four parameters share one type. A wrong order compiles and only fails at the casts in
   * get().
   */
  public static MonitoringLogsViewModel_Factory create(
      g_2 argsProvider,
      g_2 fileUriProvider,
      g_2 monitoringLogsStoreProvider,
      g_2 viewModelScopeProvider) {
    return new MonitoringLogsViewModel_Factory(argsProvider, fileUriProvider, monitoringLogsStoreProvider, viewModelScopeProvider);
  }

  public static MonitoringLogsViewModel newInstance(
      ComposeDestinationArgsProvider<MonitoringLogsScreen.Args> argsProvider,
      FileUriProvider fileUriProvider, MonitoringLogsStore monitoringLogsStore,
      ViewModelScope viewModelScope) {
    return new MonitoringLogsViewModel(argsProvider, fileUriProvider, monitoringLogsStore, viewModelScope);
  }
}
