/*
 * Dagger factory for SingleConsentDialogViewModel. It keeps five untyped providers and pulls one
 * value from each every time get() is called. create takes the providers in a fixed order: consent
 * service, web URL provider, destination arguments, sync coordinator and view model scope.
 * newInstance takes the real dependencies for callers that already have them.
 */
package com.meldalio.logbook.feature.singleconsentdialog;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SingleConsentDialogViewModel_Factory implements Factory {
  private final Provider consentManagementServiceProvider;

  private final Provider consentWebUrlProvider;

  private final Provider destinationArgsProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider viewModelScopeProvider;

  /**
   * All five parameters share the type Provider. Swapping two arguments in create still compiles and
   * fails only when get() casts.
   */
  private SingleConsentDialogViewModel_Factory(
      Provider consentManagementServiceProvider,
      Provider consentWebUrlProvider,
      Provider destinationArgsProvider,
      Provider syncCoordinatorProvider,
      Provider viewModelScopeProvider) {
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public SingleConsentDialogViewModel get() {
    // Each call reads all five providers in field order and builds a new view model, so nothing is
    // shared between calls unless the providers share it. The cast to DestinationArgsProvider
    // cannot check its type argument, so a provider for a different argument type passes here and
    // fails later.
    return newInstance((ConsentManagementService) consentManagementServiceProvider.get(), (ConsentWebUrlProvider) consentWebUrlProvider.get(), (DestinationArgsProvider) destinationArgsProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (ViewModelScope) viewModelScopeProvider.get());
  }

  public static SingleConsentDialogViewModel_Factory create(
      Provider consentManagementServiceProvider,
      Provider consentWebUrlProvider,
      Provider destinationArgsProvider,
      Provider syncCoordinatorProvider,
      Provider viewModelScopeProvider) {
    // Hands the providers on in the same position as the parameters.
    return new SingleConsentDialogViewModel_Factory(consentManagementServiceProvider, consentWebUrlProvider, destinationArgsProvider, syncCoordinatorProvider, viewModelScopeProvider);
  }

  public static SingleConsentDialogViewModel newInstance(
      ConsentManagementService consentManagementService, ConsentWebUrlProvider consentWebUrlProvider,
      DestinationArgsProvider<SingleConsentDialogFragment.Args> destinationArgsProvider,
      SyncCoordinator syncCoordinator, ViewModelScope viewModelScope) {
    // The parameters are typed, so a wrong dependency fails at compile time here, not at a cast at
    // run time.
    return new SingleConsentDialogViewModel(consentManagementService, consentWebUrlProvider, destinationArgsProvider, syncCoordinator, viewModelScope);
  }
}
