/*
 * Builds RocheDiabetesForceLoginViewModel from three dependencies: the fragment's destination-args
 * provider, the use case that supplies the info text, and a view model scope. The constructor and
 * create only store the providers, so nothing is resolved until get is called. get then resolves
 * each provider in turn and passes the results to newInstance. newInstance can also be called
 * directly by callers that already hold the dependencies.
 */
package com.meldalio.logbook.feature.forcelogin.rochediabetes;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.feature.forcelogin.ProvideForceLoginInfoTextUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesForceLoginViewModel_Factory implements Factory<RocheDiabetesForceLoginViewModel> {
  /**
   * This is a provider of a DestinationArgsProvider, so get yields an object the view model uses
   * to obtain the Args; it does not yield the Args themselves.
   */
  private final Provider<DestinationArgsProvider<RocheDiabetesForceLoginFragment.Args>> destinationArgsProvider;

  private final Provider<ProvideForceLoginInfoTextUseCase> provideForceLoginInfoTextProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public RocheDiabetesForceLoginViewModel_Factory(
      Provider<DestinationArgsProvider<RocheDiabetesForceLoginFragment.Args>> destinationArgsProvider,
      Provider<ProvideForceLoginInfoTextUseCase> provideForceLoginInfoTextProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.destinationArgsProvider = destinationArgsProvider;
    this.provideForceLoginInfoTextProvider = provideForceLoginInfoTextProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public RocheDiabetesForceLoginViewModel get() {
    // All three providers are resolved on every call, in the order the constructor expects its
    // parameters. Each call also constructs a new view model.
    return newInstance(destinationArgsProvider.get(), provideForceLoginInfoTextProvider.get(), viewModelScopeProvider.get());
  }

  public static RocheDiabetesForceLoginViewModel_Factory create(
      Provider<DestinationArgsProvider<RocheDiabetesForceLoginFragment.Args>> destinationArgsProvider,
      Provider<ProvideForceLoginInfoTextUseCase> provideForceLoginInfoTextProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new RocheDiabetesForceLoginViewModel_Factory(destinationArgsProvider, provideForceLoginInfoTextProvider, viewModelScopeProvider);
  }

  public static RocheDiabetesForceLoginViewModel newInstance(
      DestinationArgsProvider<RocheDiabetesForceLoginFragment.Args> destinationArgsProvider,
      ProvideForceLoginInfoTextUseCase provideForceLoginInfoText, ViewModelScope viewModelScope) {
    // The arguments must stay in the same order as the view model constructor's parameters, since
    // all three have different types and the call would not compile otherwise.
    return new RocheDiabetesForceLoginViewModel(destinationArgsProvider, provideForceLoginInfoText, viewModelScope);
  }
}
