/*
 * Builds EmailVerificationViewModel instances for Dagger from four providers: the login service,
 * resources, connectivity state and view model scope. The constructor only stores the providers.
 * get() resolves all four and forwards them to newInstance, which calls the view model constructor
 * with the arguments in the same order. Each call to get() queries every provider again, so
 * whether two view models share a dependency depends on how those providers are scoped.
 */
package com.meldalio.logbook.intro.emailverification;

import com.meldalio.android.net.MeldaLioLoginService;
import com.meldalio.architecture.viewmodel.ViewModelScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailVerificationViewModel_Factory implements Factory<EmailVerificationViewModel> {
  private final Provider<MeldaLioLoginService> meldaLioLoginServiceProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<ViewModelScope> viewModelScopeProvider;

  public EmailVerificationViewModel_Factory(
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    this.meldaLioLoginServiceProvider = meldaLioLoginServiceProvider;
    this.resourceProvider = resourceProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
  }

  /**
   * The providers are resolved from left to right, in constructor order, on every call. A null
   * returned by any provider is passed on without a check.
   */
  @Override
  public EmailVerificationViewModel get() {
    return newInstance(meldaLioLoginServiceProvider.get(), resourceProvider.get(), connectivityStateProvider.get(), viewModelScopeProvider.get());
  }

  public static EmailVerificationViewModel_Factory create(
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<ViewModelScope> viewModelScopeProvider) {
    return new EmailVerificationViewModel_Factory(meldaLioLoginServiceProvider, resourceProvider, connectivityStateProvider, viewModelScopeProvider);
  }

  /**
   * Builds the view model from values that are already resolved. The parameter order must match
   * the view model constructor; because all four types differ, a swapped pair fails to compile.
   */
  public static EmailVerificationViewModel newInstance(MeldaLioLoginService meldaLioLoginService,
      ResourceProvider resourceProvider, ConnectivityStateProvider connectivityStateProvider,
      ViewModelScope viewModelScope) {
    return new EmailVerificationViewModel(meldaLioLoginService, resourceProvider, connectivityStateProvider, viewModelScope);
  }
}
