/*
 * Dagger factory that builds an EnterEmailScreen from an EnterEmailViewModel: create wraps a
 * view-model provider, and each get asks that provider for a view model and hands it to
 * newInstance, which constructs a new screen every time.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.enteremail;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnterEmailScreen_Factory implements Factory<EnterEmailScreen> {
  private final Provider<EnterEmailViewModel> viewModelProvider;

  private EnterEmailScreen_Factory(Provider<EnterEmailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EnterEmailScreen get() {
    // Whether screens share one view model depends on the provider given to create, not on this
    // factory.
    return newInstance(viewModelProvider.get());
  }

  public static EnterEmailScreen_Factory create(
      Provider<EnterEmailViewModel> viewModelProvider) {
    return new EnterEmailScreen_Factory(viewModelProvider);
  }

  public static EnterEmailScreen newInstance(EnterEmailViewModel viewModel) {
    return new EnterEmailScreen(viewModel);
  }
}
