package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout;

import zt.d_2;
import zt.g_2;

public final class AccuChekAccountForceLoginScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private AccuChekAccountForceLoginScreen_Factory(
      g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AccuChekAccountForceLoginScreen get() {
    // Each get() call asks the provider for a view model and builds a new screen around it.
    // Nothing is cached between calls.
    return newInstance((AccuChekAccountForceLoginViewModel) viewModelProvider.get());
  }

  public static AccuChekAccountForceLoginScreen_Factory create(
      g_2 viewModelProvider) {
    return new AccuChekAccountForceLoginScreen_Factory(viewModelProvider);
  }

  public static AccuChekAccountForceLoginScreen newInstance(
      AccuChekAccountForceLoginViewModel viewModel) {
    return new AccuChekAccountForceLoginScreen(viewModel);
  }
}
