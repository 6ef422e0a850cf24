/*
 * Builds the launch view model from seven dependencies: backend storage, connectivity state,
 * navigation arguments, two backend-probing use cases, the user session and the view model scope.
 * get() resolves each stored provider once per call and hands the results to newInstance, which
 * calls the constructor in the same order. Creating the factory through create only stores
 * providers, and nothing is resolved until get(). Each get() returns a new view model.
 */
package com.meldalio.logbook.feature.launch;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.launch.probing.ProbeBackendsUseCase;
import com.meldalio.logbook.feature.launch.probing.ProbeSpecificBackendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<DestinationArgsProvider<LaunchFragment.Args>> destinationArgsProvider;

  private final Provider<ProbeBackendsUseCase> probeBackendsProvider;

  private final Provider<ProbeSpecificBackendUseCase> probeSpecificBackendProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public LaunchViewModel_Factory(Provider<BackendStore> backendStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DestinationArgsProvider<LaunchFragment.Args>> destinationArgsProvider,
      Provider<ProbeBackendsUseCase> probeBackendsProvider,
      Provider<ProbeSpecificBackendUseCase> probeSpecificBackendProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    // These assignments only store the providers. Holding them lets every get() build a view model
    // whose dependencies are resolved at that moment.
    this.backendStoreProvider = backendStoreProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.probeBackendsProvider = probeBackendsProvider;
    this.probeSpecificBackendProvider = probeSpecificBackendProvider;
    this.userSessionProvider = userSessionProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  @SuppressWarnings("ReferenceEquality")
  public LaunchViewModel get() {
    // All seven providers are queried in argument order on every call. If any provider throws, no
    // view model is created and the exception reaches the caller.
    return newInstance(backendStoreProvider.get(), connectivityStateProvider.get(), destinationArgsProvider.get(), probeBackendsProvider.get(), probeSpecificBackendProvider.get(), userSessionProvider.get(), viewModelScopeProvider.get());
  }

  // Only wraps the providers. Building the factory early is cheap and touches no dependency.
  public static LaunchViewModel_Factory create(Provider<BackendStore> backendStoreProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<DestinationArgsProvider<LaunchFragment.Args>> destinationArgsProvider,
      Provider<ProbeBackendsUseCase> probeBackendsProvider,
      Provider<ProbeSpecificBackendUseCase> probeSpecificBackendProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new LaunchViewModel_Factory(backendStoreProvider, connectivityStateProvider, destinationArgsProvider, probeBackendsProvider, probeSpecificBackendProvider, userSessionProvider, viewModelScopeProvider);
  }

  // The seven parameter types are all distinct, so an argument swap here or at the constructor
  // call fails to compile instead of wiring the wrong object.
  public static LaunchViewModel newInstance(BackendStore backendStore,
      ConnectivityStateProvider connectivityStateProvider,
      DestinationArgsProvider<LaunchFragment.Args> destinationArgsProvider,
      ProbeBackendsUseCase probeBackendsUseCase,
      ProbeSpecificBackendUseCase probeSpecificBackendUseCase,
      UserSessionProvider userSessionProvider, ViewModelScope viewModelScope) {
    return new LaunchViewModel(backendStore, connectivityStateProvider, destinationArgsProvider, probeBackendsUseCase, probeSpecificBackendUseCase, userSessionProvider, viewModelScope);
  }
}
