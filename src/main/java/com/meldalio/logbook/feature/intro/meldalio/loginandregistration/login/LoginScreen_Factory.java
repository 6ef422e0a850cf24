/*
 * Dagger factory for LoginScreen: create wraps a LoginViewModel provider, and every get asks that
 * provider for a view model and passes it to newInstance, which constructs a new screen each time.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginScreen_Factory implements Factory<LoginScreen> {
  private final Provider<LoginViewModel> viewModelProvider;

  private LoginScreen_Factory(Provider<LoginViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LoginScreen get() {
    return newInstance(viewModelProvider.get());
  }

  public static LoginScreen_Factory create(Provider<LoginViewModel> viewModelProvider) {
    return new LoginScreen_Factory(viewModelProvider);
  }

  public static LoginScreen newInstance(LoginViewModel viewModel) {
    return new LoginScreen(viewModel);
  }
}
