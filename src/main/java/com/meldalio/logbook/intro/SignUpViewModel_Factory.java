/*
 * Creates sign-up view models from eight dependencies: the anonymous consent HTTP service, build
 * configuration, backend store, browser navigator, connectivity state, consent web URL provider,
 * dispatchers and a view model scope. The factory keeps one provider per dependency. get resolves
 * all eight and hands them to newInstance, which invokes the SignUpViewModel constructor.
 * newInstance can also be called directly with ready values. Nothing is cached, so every get
 * yields a separate view model and asks each provider again.
 */
package com.meldalio.logbook.intro;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.consent.AnonymousConsentHttpService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.web.BrowserNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<AnonymousConsentHttpService> anonymousConsentHttpServiceProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<BrowserNavigator> browserNavigatorProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<ConsentWebUrlProvider> consentWebUrlProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * The scope comes from its provider on each get, so whether view models share a scope depends on
   * how that provider is bound.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * Only stores the providers, so construction resolves no dependency.
   */
  public SignUpViewModel_Factory(
      Provider<AnonymousConsentHttpService> anonymousConsentHttpServiceProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<BackendStore> backendStoreProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.anonymousConsentHttpServiceProvider = anonymousConsentHttpServiceProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.backendStoreProvider = backendStoreProvider;
    this.browserNavigatorProvider = browserNavigatorProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Providers run left to right, the anonymous consent service first and the scope last. An
    // exception from any of them stops the call before the view model is built.
    return newInstance(anonymousConsentHttpServiceProvider.get(), buildConfigProvider.get(), backendStoreProvider.get(), browserNavigatorProvider.get(), connectivityStateProvider.get(), consentWebUrlProvider.get(), dispatcherProvider.get(), viewModelScopeProvider.get());
  }

  public static SignUpViewModel_Factory create(
      Provider<AnonymousConsentHttpService> anonymousConsentHttpServiceProvider,
      Provider<AppBuildConfig> buildConfigProvider, Provider<BackendStore> backendStoreProvider,
      Provider<BrowserNavigator> browserNavigatorProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    // Returns a new factory on each call. Because get builds a new view model every time, even two
    // factories created with the same providers produce distinct view models.
    return new SignUpViewModel_Factory(anonymousConsentHttpServiceProvider, buildConfigProvider, backendStoreProvider, browserNavigatorProvider, connectivityStateProvider, consentWebUrlProvider, dispatcherProvider, viewModelScopeProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. Adding a dependency means changing the
   * fields, the constructor, create, get and this method together.
   */
  public static SignUpViewModel newInstance(
      AnonymousConsentHttpService anonymousConsentHttpService, AppBuildConfig buildConfig,
      BackendStore backendStore, BrowserNavigator browserNavigator,
      ConnectivityStateProvider connectivityStateProvider,
      ConsentWebUrlProvider consentWebUrlProvider, DispatcherProvider dispatcherProvider,
      ViewModelScope viewModelScope) {
    // A constructor call cannot yield null, so no null check is needed here, unlike the
    // companion-method factories.
    return new SignUpViewModel(anonymousConsentHttpService, buildConfig, backendStore, browserNavigator, connectivityStateProvider, consentWebUrlProvider, dispatcherProvider, viewModelScope);
  }
}
