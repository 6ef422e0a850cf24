/*
 * Constructs RocheDiabetesWebViewViewModel from seven dependencies. They are an account
 * authentication use case and the fragment's navigation arguments. They also include use cases
 * that parse error URIs and supply the web content header and URL, plus a resource provider and a
 * view model scope. Each dependency is held as a provider and resolved only when get runs, so
 * building the factory does no work. get and newInstance pass the same arguments in the same order
 * to the view model's constructor.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.webview;

import com.meldalio.architecture.navigation.destination.DestinationArgsProvider;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.logbook.common.rochediabeteswebcontent.ProvideRocheDiabetesWebContentUrlUseCase;
import com.meldalio.logbook.common.accuchekaccount.authentication.AuthenticateAndSetupAccuChekAccountUserUseCase;
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase.ParseUriForRocheDiabetesErrorUseCase;
import com.meldalio.logbook.common.rochediabeteswebcontent.webview.usecase.ProvideRocheDiabetesWebContentHeaderUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesWebViewViewModel_Factory implements Factory<RocheDiabetesWebViewViewModel> {
  /**
   * Supplies the AuthenticateAndSetupAccuChekAccountUserUseCase passed first to the view model.
   */
  private final Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupRocheDiabetesUserProvider;

  /**
   * Two layers: this provider yields a DestinationArgsProvider, which is typed to the fragment's
   * Args, tying the view model to that fragment's navigation arguments.
   */
  private final Provider<DestinationArgsProvider<RocheDiabetesWebViewFragment.Args>> destinationArgsProvider;

  private final Provider<ParseUriForRocheDiabetesErrorUseCase> parseUriForRocheDiabetesErrorProvider;

  private final Provider<ProvideRocheDiabetesWebContentHeaderUseCase> provideRocheDiabetesWebContentHeaderProvider;

  private final Provider<ProvideRocheDiabetesWebContentUrlUseCase> provideRocheDiabetesWebContentUrlProvider;

  /**
   * A provider of ResourceProvider, not the resource provider itself; newInstance reuses the name
   * for the resolved object.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the ViewModelScope handed to the view model last, after the resource provider.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  public RocheDiabetesWebViewViewModel_Factory(
      Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupRocheDiabetesUserProvider,
      Provider<DestinationArgsProvider<RocheDiabetesWebViewFragment.Args>> destinationArgsProvider,
      Provider<ParseUriForRocheDiabetesErrorUseCase> parseUriForRocheDiabetesErrorProvider,
      Provider<ProvideRocheDiabetesWebContentHeaderUseCase> provideRocheDiabetesWebContentHeaderProvider,
      Provider<ProvideRocheDiabetesWebContentUrlUseCase> provideRocheDiabetesWebContentUrlProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.authenticateAndSetupRocheDiabetesUserProvider = authenticateAndSetupRocheDiabetesUserProvider;
    this.destinationArgsProvider = destinationArgsProvider;
    this.parseUriForRocheDiabetesErrorProvider = parseUriForRocheDiabetesErrorProvider;
    this.provideRocheDiabetesWebContentHeaderProvider = provideRocheDiabetesWebContentHeaderProvider;
    this.provideRocheDiabetesWebContentUrlProvider = provideRocheDiabetesWebContentUrlProvider;
    this.resourceProvider = resourceProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public RocheDiabetesWebViewViewModel get() {
    // Java evaluates arguments left to right, so the seven providers are asked in field order on
    // every call, and each call yields a new view model. If one provider throws, the later ones
    // are never asked and no view model is built.
    return newInstance(authenticateAndSetupRocheDiabetesUserProvider.get(), destinationArgsProvider.get(), parseUriForRocheDiabetesErrorProvider.get(), provideRocheDiabetesWebContentHeaderProvider.get(), provideRocheDiabetesWebContentUrlProvider.get(), resourceProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * Static entry point that only stores the providers; none of them is resolved until get.
   */
  public static RocheDiabetesWebViewViewModel_Factory create(
      Provider<AuthenticateAndSetupAccuChekAccountUserUseCase> authenticateAndSetupRocheDiabetesUserProvider,
      Provider<DestinationArgsProvider<RocheDiabetesWebViewFragment.Args>> destinationArgsProvider,
      Provider<ParseUriForRocheDiabetesErrorUseCase> parseUriForRocheDiabetesErrorProvider,
      Provider<ProvideRocheDiabetesWebContentHeaderUseCase> provideRocheDiabetesWebContentHeaderProvider,
      Provider<ProvideRocheDiabetesWebContentUrlUseCase> provideRocheDiabetesWebContentUrlProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new RocheDiabetesWebViewViewModel_Factory(authenticateAndSetupRocheDiabetesUserProvider, destinationArgsProvider, parseUriForRocheDiabetesErrorProvider, provideRocheDiabetesWebContentHeaderProvider, provideRocheDiabetesWebContentUrlProvider, resourceProvider, viewModelScopeProvider);
  }

  /**
   * All seven parameter types differ, so passing arguments in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  public static RocheDiabetesWebViewViewModel newInstance(
      AuthenticateAndSetupAccuChekAccountUserUseCase authenticateAndSetupRocheDiabetesUser,
      DestinationArgsProvider<RocheDiabetesWebViewFragment.Args> destinationArgsProvider,
      ParseUriForRocheDiabetesErrorUseCase parseUriForRocheDiabetesError,
      ProvideRocheDiabetesWebContentHeaderUseCase provideRocheDiabetesWebContentHeader,
      ProvideRocheDiabetesWebContentUrlUseCase provideRocheDiabetesWebContentUrl,
      ResourceProvider resourceProvider, ViewModelScope viewModelScope) {
    // Parameter order here must match the view model's constructor; a new dependency has to be
    // added to the fields, constructor, create, get and newInstance together.
    return new RocheDiabetesWebViewViewModel(authenticateAndSetupRocheDiabetesUser, destinationArgsProvider, parseUriForRocheDiabetesError, provideRocheDiabetesWebContentHeader, provideRocheDiabetesWebContentUrl, resourceProvider, viewModelScope);
  }
}
