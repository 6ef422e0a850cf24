/*
 * Creates the authentication view model from four inputs: an authenticate-and-set-up use case, a
 * source for the fragment's Args, a resource provider and a view model scope. get() resolves each
 * Provider in that order and passes the values to newInstance, which calls the view model
 * constructor.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.accuchekaccount.authentication.AuthenticateAndSetupAccuChekAccountUserUseCase;
import com.meldalio.logbook.common.rochediabetesaccount.authentication.RocheDiabetesAuthenticationFragment.Args;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesAuthenticationViewModel_Factory implements Factory<RocheDiabetesAuthenticationViewModel> {
  /**
   * The declared type, imported from a different account package, decides which use case is
   * injected; the field name does not.
   */
  private final Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupRocheDiabetesUserProvider;

  /**
   * This factory never reads the Args; it only passes the DestinationArgsProvider on to the view
   * model constructor.
   */
  private final Provider<DestinationArgsProvider<Args>> destinationArgsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public RocheDiabetesAuthenticationViewModel_Factory(
      Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupRocheDiabetesUserProvider,
      Provider<DestinationArgsProvider<Args>> destinationArgsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.authenticateAndSetupRocheDiabetesUserProvider = authenticateAndSetupRocheDiabetesUserProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public RocheDiabetesAuthenticationViewModel get() {
    // All four providers are resolved on every call, so each call yields a new view model; it
    // shares a scope or use case only if a provider returns a shared instance.
    return newInstance(authenticateAndSetupRocheDiabetesUserProvider.get(), destinationArgsProvider.get(), resourceProvider.get(), viewModelScopeProvider.get());
  }

  public static RocheDiabetesAuthenticationViewModel_Factory create(
      Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupRocheDiabetesUserProvider,
      Provider<DestinationArgsProvider<Args>> destinationArgsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new RocheDiabetesAuthenticationViewModel_Factory(authenticateAndSetupRocheDiabetesUserProvider, destinationArgsProvider, resourceProvider, viewModelScopeProvider);
  }

  /**
   * Static path for building the view model from ready values. Args is the nested class of the
   * authentication fragment, as the import shows.
   */
  public static RocheDiabetesAuthenticationViewModel newInstance(
      AuthenticateAndSetupAccuChekAccountUserUseCase authenticateAndSetupRocheDiabetesUserUseCase,
      DestinationArgsProvider<Args> destinationArgsProvider, ResourceProvider resourceProvider,
      ViewModelScope viewModelScope) {
    return new RocheDiabetesAuthenticationViewModel(authenticateAndSetupRocheDiabetesUserUseCase, destinationArgsProvider, resourceProvider, viewModelScope);
  }
}
