/*
 * Produces AgpOnboardingScreen objects for injection. create holds a view model provider, get
 * resolves it on each call, and newInstance builds the screen around that view model.
 */
package com.meldalio.logbook.feature.agponboarding.navigation;

import com.meldalio.logbook.feature.agponboarding.AgpOnboardingViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpOnboardingScreen_Factory implements Factory<AgpOnboardingScreen> {
  private final Provider<AgpOnboardingViewModel> viewModelProvider;

  private AgpOnboardingScreen_Factory(Provider<AgpOnboardingViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AgpOnboardingScreen get() {
    // Each call makes a new screen. Whether it shares a view model with earlier screens depends
    // only on what the provider returns.
    return newInstance(viewModelProvider.get());
  }

  public static AgpOnboardingScreen_Factory create(
      Provider<AgpOnboardingViewModel> viewModelProvider) {
    return new AgpOnboardingScreen_Factory(viewModelProvider);
  }

  public static AgpOnboardingScreen newInstance(AgpOnboardingViewModel viewModel) {
    return new AgpOnboardingScreen(viewModel);
  }
}
