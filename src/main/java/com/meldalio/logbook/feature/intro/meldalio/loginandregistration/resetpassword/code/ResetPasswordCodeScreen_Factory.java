/*
 * Dagger factory that builds a ResetPasswordCodeScreen around a view model taken from its
 * provider.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordCodeScreen_Factory implements Factory<ResetPasswordCodeScreen> {
  private final Provider<ResetPasswordCodeViewModel> viewModelProvider;

  /**
   * The constructor is private, so factories come only from create().
   */
  private ResetPasswordCodeScreen_Factory(
      Provider<ResetPasswordCodeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ResetPasswordCodeScreen get() {
    // The view model is requested at every get(), so each screen receives whatever instance the
    // provider supplies at that moment.
    return newInstance(viewModelProvider.get());
  }

  public static ResetPasswordCodeScreen_Factory create(
      Provider<ResetPasswordCodeViewModel> viewModelProvider) {
    return new ResetPasswordCodeScreen_Factory(viewModelProvider);
  }

  public static ResetPasswordCodeScreen newInstance(ResetPasswordCodeViewModel viewModel) {
    return new ResetPasswordCodeScreen(viewModel);
  }
}
