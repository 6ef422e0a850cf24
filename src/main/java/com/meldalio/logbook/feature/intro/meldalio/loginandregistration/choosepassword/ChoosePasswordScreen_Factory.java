package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ChoosePasswordScreen on every get() call. The cast throws ClassCastException if the
 * provider yields anything but a ChoosePasswordViewModel.
 */
public final class ChoosePasswordScreen_Factory implements d_2 {
  private final g_2 viewModelProvider;

  private ChoosePasswordScreen_Factory(g_2 viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ChoosePasswordScreen get() {
    return newInstance((ChoosePasswordViewModel) viewModelProvider.get());
  }

  public static ChoosePasswordScreen_Factory create(g_2 viewModelProvider) {
    return new ChoosePasswordScreen_Factory(viewModelProvider);
  }

  public static ChoosePasswordScreen newInstance(ChoosePasswordViewModel viewModel) {
    return new ChoosePasswordScreen(viewModel);
  }
}
