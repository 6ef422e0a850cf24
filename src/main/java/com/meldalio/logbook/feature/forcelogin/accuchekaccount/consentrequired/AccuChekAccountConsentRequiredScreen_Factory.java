package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired;

import zt.d_2;
import zt.g_2;

public final class AccuChekAccountConsentRequiredScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private AccuChekAccountConsentRequiredScreen_Factory(
      g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AccuChekAccountConsentRequiredScreen get() {
    // Each get() call asks the provider for a view model and wraps it in a new screen. No screen
    // is cached, so two calls give two instances.
    return newInstance((AccuChekAccountConsentRequiredViewModel) viewModelProvider.get());
  }

  public static AccuChekAccountConsentRequiredScreen_Factory create(
      g_2 viewModelProvider) {
    return new AccuChekAccountConsentRequiredScreen_Factory(viewModelProvider);
  }

  public static AccuChekAccountConsentRequiredScreen newInstance(
      AccuChekAccountConsentRequiredViewModel viewModel) {
    return new AccuChekAccountConsentRequiredScreen(viewModel);
  }
}
