/*
 * Dagger factory for WelcomeScreen. create wraps a WelcomeViewModel provider once, and each get
 * asks that provider for a view model and hands it to newInstance, so both paths build the screen
 * the same way.
 */
package com.meldalio.logbook.feature.intro.welcome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeScreen_Factory implements Factory<WelcomeScreen> {
  private final Provider<WelcomeViewModel> viewModelProvider;

  private WelcomeScreen_Factory(Provider<WelcomeViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WelcomeScreen get() {
    // The provider is queried on every get, so whether screens share a view model depends on how
    // the provider is scoped.
    return newInstance(viewModelProvider.get());
  }

  public static WelcomeScreen_Factory create(Provider<WelcomeViewModel> viewModelProvider) {
    return new WelcomeScreen_Factory(viewModelProvider);
  }

  public static WelcomeScreen newInstance(WelcomeViewModel viewModel) {
    return new WelcomeScreen(viewModel);
  }
}
