/*
 * Dagger factory that wraps a NewPasswordViewModel provider and builds a NewPasswordScreen on each
 * get().
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewPasswordScreen_Factory implements Factory<NewPasswordScreen> {
  private final Provider<NewPasswordViewModel> viewModelProvider;

  /**
   * The constructor is private, so create() is the only way to obtain a factory.
   */
  private NewPasswordScreen_Factory(Provider<NewPasswordViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NewPasswordScreen get() {
    // Each call returns a new screen object; whether the view model is shared depends on how its
    // provider is scoped.
    return newInstance(viewModelProvider.get());
  }

  public static NewPasswordScreen_Factory create(
      Provider<NewPasswordViewModel> viewModelProvider) {
    return new NewPasswordScreen_Factory(viewModelProvider);
  }

  public static NewPasswordScreen newInstance(NewPasswordViewModel viewModel) {
    return new NewPasswordScreen(viewModel);
  }
}
