/*
 * Dagger factory for MonitoringLogsViewModel. create stores four raw Provider values in a fixed
 * order. get reads each one once per call, casts it to its expected type and passes it to
 * newInstance.
 */
package com.meldalio.logbook.feature.testsection.monitoring.logs;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.fileprovider.FileUriProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new MonitoringLogsViewModel on each get() from four Provider values: args, file URIs, the
 * log store and the scope.
 */
public final class MonitoringLogsViewModel_Factory implements Factory {
  /**
   * Its value is cast only to raw ComposeDestinationArgsProvider, so the MonitoringLogsScreen.Args
   * type argument is unchecked.
   */
  private final Provider argsProvider;

  private final Provider fileUriProvider;

  private final Provider monitoringLogsStoreProvider;

  private final Provider viewModelScopeProvider;

  private MonitoringLogsViewModel_Factory(
      Provider argsProvider,
      Provider fileUriProvider,
      Provider monitoringLogsStoreProvider,
      Provider viewModelScopeProvider) {
    this.argsProvider = argsProvider;
    this.fileUriProvider = fileUriProvider;
    this.monitoringLogsStoreProvider = monitoringLogsStoreProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public MonitoringLogsViewModel get() {
    // Reads the Provider values in the order args, file URIs, store, scope. Because every field is
    // a raw Provider, a mix-up only shows up here as ClassCastException.
    return newInstance((ComposeDestinationArgsProvider) argsProvider.get(), (FileUriProvider) fileUriProvider.get(),
        (MonitoringLogsStore) monitoringLogsStoreProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  /**
   * The order must be args, file URI, store, then scope, matching the constructor, because the
   * compiler cannot tell the four Provider arguments apart.
   */
  public static MonitoringLogsViewModel_Factory create(
      Provider argsProvider,
      Provider fileUriProvider,
      Provider monitoringLogsStoreProvider,
      Provider viewModelScopeProvider) {
    return new MonitoringLogsViewModel_Factory(argsProvider, fileUriProvider, monitoringLogsStoreProvider, viewModelScopeProvider);
  }

  /**
   * The only place that calls the view model constructor, and the only method here that names the
   * Args type argument.
   */
  public static MonitoringLogsViewModel newInstance(
      ComposeDestinationArgsProvider<MonitoringLogsScreen.Args> argsProvider,
      FileUriProvider fileUriProvider, MonitoringLogsStore monitoringLogsStore,
      ViewModelScope viewModelScope) {
    return new MonitoringLogsViewModel(argsProvider, fileUriProvider, monitoringLogsStore, viewModelScope);
  }
}
