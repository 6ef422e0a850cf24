/*
 * Builds AccuChekAccountAuthenticationViewModel objects for Dagger from five providers. These
 * supply the authentication use case, the resource provider, the view model scope, the fragment's
 * navigation arguments and the backend-update use case. get() takes one value from each provider
 * and passes them to newInstance in constructor order. newInstance is also public, so callers
 * holding ready dependencies can skip the providers. The private constructor makes create() the
 * only way to get a factory.
 */
package com.meldalio.logbook.common.accuchekaccount.authentication;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.accuchekaccount.UpdateSelectedBackendIfNecessaryUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountAuthenticationViewModel_Factory implements Factory<AccuChekAccountAuthenticationViewModel> {
  private final Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupAccuChekAccountUserProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * The arguments come typed as AccuChekAccountAuthenticationFragment.Args. The view model
   * therefore reads the same argument type that the fragment's destination carries.
   */
  private final Provider<DestinationArgsProvider<AccuChekAccountAuthenticationFragment.Args>> destinationArgsProvider;

  /**
   * This is the same use case type the coordinator receives, so both objects can ask for a backend
   * update.
   */
  private final Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider;

  private AccuChekAccountAuthenticationViewModel_Factory(
      Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupAccuChekAccountUserProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<AccuChekAccountAuthenticationFragment.Args>> destinationArgsProvider,
      Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider) {
    this.authenticateAndSetupAccuChekAccountUserProvider = authenticateAndSetupAccuChekAccountUserProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.updateSelectedBackendIfNecessaryProvider = updateSelectedBackendIfNecessaryProvider;
  }

  @Override
  public AccuChekAccountAuthenticationViewModel get() {
    // Every call asks all five providers, so the scope and the arguments are taken fresh for each
    // view model built. If any provider throws, that call builds no view model.
    return newInstance(authenticateAndSetupAccuChekAccountUserProvider.get(), resourceProvider.get(), viewModelScopeProvider.get(), destinationArgsProvider.get(), updateSelectedBackendIfNecessaryProvider.get());
  }

  public static AccuChekAccountAuthenticationViewModel_Factory create(
      Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupAccuChekAccountUserProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<DestinationArgsProvider<AccuChekAccountAuthenticationFragment.Args>> destinationArgsProvider,
      Provider<UpdateSelectedBackendIfNecessaryUseCase> updateSelectedBackendIfNecessaryProvider) {
    return new AccuChekAccountAuthenticationViewModel_Factory(authenticateAndSetupAccuChekAccountUserProvider, resourceProvider, viewModelScopeProvider, destinationArgsProvider, updateSelectedBackendIfNecessaryProvider);
  }

  /**
   * Only the constructor call is made here, with no checks. Any null argument is passed straight
   * to AccuChekAccountAuthenticationViewModel.
   */
  public static AccuChekAccountAuthenticationViewModel newInstance(
      AuthenticateAndSetupAccuChekAccountUserUseCase authenticateAndSetupAccuChekAccountUser,
      ResourceProvider resourceProvider, ViewModelScope viewModelScope,
      DestinationArgsProvider<AccuChekAccountAuthenticationFragment.Args> destinationArgs,
      UpdateSelectedBackendIfNecessaryUseCase updateSelectedBackendIfNecessary) {
    return new AccuChekAccountAuthenticationViewModel(authenticateAndSetupAccuChekAccountUser, resourceProvider, viewModelScope, destinationArgs, updateSelectedBackendIfNecessary);
  }
}
