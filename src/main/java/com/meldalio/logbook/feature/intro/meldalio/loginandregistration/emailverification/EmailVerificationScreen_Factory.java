package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import zt.d_2;
import zt.g_2;

/**
 * Each get() creates a new EmailVerificationScreen around whatever view model the provider
 * returns. The cast fails if that is not an EmailVerificationViewModel.
 */
public final class EmailVerificationScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private EmailVerificationScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EmailVerificationScreen get() {
    return newInstance((EmailVerificationViewModel) viewModelProvider.get());
  }

  public static EmailVerificationScreen_Factory create(
      g_2 viewModelProvider) {
    return new EmailVerificationScreen_Factory(viewModelProvider);
  }

  public static EmailVerificationScreen newInstance(EmailVerificationViewModel viewModel) {
    return new EmailVerificationScreen(viewModel);
  }
}
