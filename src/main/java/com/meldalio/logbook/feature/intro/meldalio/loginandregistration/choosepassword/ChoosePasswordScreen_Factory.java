/*
 * Dagger factory that builds a ChoosePasswordScreen from a view model supplied by a Provider.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChoosePasswordScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private ChoosePasswordScreen_Factory(Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ChoosePasswordScreen get() {
    // Each get asks the provider again, so whether screens share a view model depends on how that
    // provider is scoped.
    return newInstance((ChoosePasswordViewModel) viewModelProvider.get());
  }

  public static ChoosePasswordScreen_Factory create(Provider viewModelProvider) {
    return new ChoosePasswordScreen_Factory(viewModelProvider);
  }

  /**
   * Static path that needs no factory instance and only calls the constructor.
   */
  public static ChoosePasswordScreen newInstance(ChoosePasswordViewModel viewModel) {
    return new ChoosePasswordScreen(viewModel);
  }
}
