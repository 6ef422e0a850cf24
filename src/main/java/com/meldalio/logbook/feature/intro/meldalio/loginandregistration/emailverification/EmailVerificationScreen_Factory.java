/*
 * Dagger factory that builds an EmailVerificationScreen from a view model resolved through a
 * Provider on each get call.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailVerificationScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private EmailVerificationScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EmailVerificationScreen get() {
    return newInstance((EmailVerificationViewModel) viewModelProvider.get());
  }

  public static EmailVerificationScreen_Factory create(
      Provider viewModelProvider) {
    return new EmailVerificationScreen_Factory(viewModelProvider);
  }

  /**
   * Constructor wrapper that needs no factory instance, for code that already holds the view
   * model.
   */
  public static EmailVerificationScreen newInstance(EmailVerificationViewModel viewModel) {
    return new EmailVerificationScreen(viewModel);
  }
}
