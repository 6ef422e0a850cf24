/*
 * Dagger factory for BackendSelectionViewModel that holds one provider per constructor dependency:
 * a backend name formatter, a backend store, the use case listing available backends, the screen's
 * destination arguments, and a view model scope. create stores the five providers without
 * resolving them. Each get resolves all five in constructor order and passes them to newInstance,
 * which calls the constructor. Nothing is cached, so every get yields a new view model.
 */
package com.meldalio.logbook.feature.intro.backendselection;

import com.meldalio.architecture.navigation.compose.ComposeDestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.network.factory.BackendNameFormatter;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.network.factory.GetAvailableBackendListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BackendSelectionViewModel_Factory implements Factory<BackendSelectionViewModel> {
  private final Provider<BackendNameFormatter> backendNameFormatterProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider;

  /**
   * Typed to BackendSelectionScreen.Args, so the injected provider supplies arguments of that
   * screen's type.
   */
  private final Provider<ComposeDestinationArgsProvider<BackendSelectionScreen.Args>> destinationArgsProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  private BackendSelectionViewModel_Factory(
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider,
      Provider<ComposeDestinationArgsProvider<BackendSelectionScreen.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.backendNameFormatterProvider = backendNameFormatterProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.getAvailableBackendListProvider = getAvailableBackendListProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * The constructor is private, so create is the only way to obtain this factory.
   */
  public static BackendSelectionViewModel_Factory create(
      Provider<BackendNameFormatter> backendNameFormatterProvider,
      Provider<BackendStore> backendStoreProvider,
      Provider<GetAvailableBackendListUseCase> getAvailableBackendListProvider,
      Provider<ComposeDestinationArgsProvider<BackendSelectionScreen.Args>> destinationArgsProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new BackendSelectionViewModel_Factory(backendNameFormatterProvider, backendStoreProvider, getAvailableBackendListProvider, destinationArgsProvider, viewModelScopeProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering of the BackendSelectionViewModel
   * constructor shows up here as a compile error rather than as wrong wiring.
   */
  public static BackendSelectionViewModel newInstance(BackendNameFormatter backendNameFormatter,
      BackendStore backendStore, GetAvailableBackendListUseCase getAvailableBackendList,
      ComposeDestinationArgsProvider<BackendSelectionScreen.Args> destinationArgsProvider,
      ViewModelScope viewModelScope) {
    return new BackendSelectionViewModel(backendNameFormatter, backendStore, getAvailableBackendList, destinationArgsProvider, viewModelScope);
  }

  @Override
  public BackendSelectionViewModel get() {
    // Providers are resolved left to right on each call. If one throws, construction stops and the
    // remaining providers are not called.
    return newInstance(backendNameFormatterProvider.get(), backendStoreProvider.get(), getAvailableBackendListProvider.get(), destinationArgsProvider.get(), viewModelScopeProvider.get());
  }
}
