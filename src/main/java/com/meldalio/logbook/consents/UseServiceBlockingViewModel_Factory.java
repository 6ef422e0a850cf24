/*
 * Supplies UseServiceBlockingViewModel to Dagger from six providers: a check for missing
 * use-service consent, connectivity state, the consent management service, consent web URLs, a
 * logout handler and a view model scope. The constructor and create only store the providers and
 * defer all resolution to get, which forwards the resolved values to newInstance. The view model's
 * lifetime is not managed here; any retention has to come from whoever calls get.
 */
package com.meldalio.logbook.consents;

import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.consent.CheckUseServiceConsentMissingUseCase;
import com.meldalio.logbook.common.consent.ConsentManagementService;
import com.meldalio.logbook.common.consent.ConsentWebUrlProvider;
import com.meldalio.logbook.common.logout.LogoutHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseServiceBlockingViewModel_Factory implements Factory<UseServiceBlockingViewModel> {
  private final Provider<CheckUseServiceConsentMissingUseCase> checkUseServiceConsentMissingProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<ConsentManagementService> consentManagementServiceProvider;

  private final Provider<ConsentWebUrlProvider> consentWebUrlProvider;

  private final Provider<LogoutHandler> logoutHandlerProvider;

  /**
   * The view model receives whatever scope the graph binds for ViewModelScope at each get.
   */
  private final Provider<ViewModelScope> viewModelScopeProvider;

  /**
   * No provider is called here, so building the factory is cheap and does not need the consent or
   * logout dependencies to be ready.
   */
  public UseServiceBlockingViewModel_Factory(
      Provider<CheckUseServiceConsentMissingUseCase> checkUseServiceConsentMissingProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.checkUseServiceConsentMissingProvider = checkUseServiceConsentMissingProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.consentManagementServiceProvider = consentManagementServiceProvider;
    this.consentWebUrlProvider = consentWebUrlProvider;
    this.logoutHandlerProvider = logoutHandlerProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  @Override
  public UseServiceBlockingViewModel get() {
    // Each get() resolves all six providers and constructs a new view model. Nothing in this
    // factory keeps or reuses an instance.
    return newInstance(checkUseServiceConsentMissingProvider.get(), connectivityStateProvider.get(), consentManagementServiceProvider.get(), consentWebUrlProvider.get(), logoutHandlerProvider.get(), viewModelScopeProvider.get());
  }

  /**
   * Static entry point for obtaining the factory. It is equivalent to the constructor and does no
   * validation, so a null provider only surfaces when get dereferences it.
   */
  public static UseServiceBlockingViewModel_Factory create(
      Provider<CheckUseServiceConsentMissingUseCase> checkUseServiceConsentMissingProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ConsentManagementService> consentManagementServiceProvider,
      Provider<ConsentWebUrlProvider> consentWebUrlProvider,
      Provider<LogoutHandler> logoutHandlerProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new UseServiceBlockingViewModel_Factory(checkUseServiceConsentMissingProvider, connectivityStateProvider, consentManagementServiceProvider, consentWebUrlProvider, logoutHandlerProvider, viewModelScopeProvider);
  }

  /**
   * Arguments must match the constructor's order. All six parameter types differ, so a reordering
   * fails to compile instead of misrouting a dependency.
   */
  public static UseServiceBlockingViewModel newInstance(
      CheckUseServiceConsentMissingUseCase checkUseServiceConsentMissingUseCase,
      ConnectivityStateProvider connectivityStateProvider,
      ConsentManagementService consentManagementService,
      ConsentWebUrlProvider consentWebUrlProvider, LogoutHandler logoutHandler,
      ViewModelScope viewModelScope) {
    return new UseServiceBlockingViewModel(checkUseServiceConsentMissingUseCase, connectivityStateProvider, consentManagementService, consentWebUrlProvider, logoutHandler, viewModelScope);
  }
}
