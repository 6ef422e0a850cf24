/*
 * Builds ResetPasswordViewModel objects from a ViewModelScope and a MeldaLioLoginService. get()
 * resolves both providers and forwards them to newInstance, which calls the constructor, while
 * create just wraps the two providers. The static newInstance lets callers that already hold both
 * values build the view model without any provider lookup.
 */
package com.meldalio.logbook.password;

import com.meldalio.android.net.MeldaLioLoginService;
import com.meldalio.architecture.viewmodel.ViewModelScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<ViewModelScope> viewModelScopeProvider;

  private final Provider<MeldaLioLoginService> meldaLioLoginServiceProvider;

  public ResetPasswordViewModel_Factory(Provider<ViewModelScope> viewModelScopeProvider,
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider) {
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.meldaLioLoginServiceProvider = meldaLioLoginServiceProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The scope is resolved before the login service, matching the constructor's argument order,
    // and since newInstance always calls new, each get() returns a distinct view model.
    return newInstance(viewModelScopeProvider.get(), meldaLioLoginServiceProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<ViewModelScope> viewModelScopeProvider,
      Provider<MeldaLioLoginService> meldaLioLoginServiceProvider) {
    return new ResetPasswordViewModel_Factory(viewModelScopeProvider, meldaLioLoginServiceProvider);
  }

  public static ResetPasswordViewModel newInstance(ViewModelScope viewModelScope,
      MeldaLioLoginService meldaLioLoginService) {
    return new ResetPasswordViewModel(viewModelScope, meldaLioLoginService);
  }
}
