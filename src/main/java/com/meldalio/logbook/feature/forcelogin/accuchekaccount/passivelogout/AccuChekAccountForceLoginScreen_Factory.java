/*
 * Produces AccuChekAccountForceLoginScreen objects for Dagger. create captures a view model
 * provider, and every get call takes a view model from it, casts it and passes it to newInstance,
 * the single place that runs the screen constructor.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passivelogout;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountForceLoginScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private AccuChekAccountForceLoginScreen_Factory(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AccuChekAccountForceLoginScreen get() {
    // A provider that hands back anything other than this screen's view model fails the cast here
    // with ClassCastException.
    return newInstance((AccuChekAccountForceLoginViewModel) viewModelProvider.get());
  }

  public static AccuChekAccountForceLoginScreen_Factory create(
      Provider viewModelProvider) {
    return new AccuChekAccountForceLoginScreen_Factory(viewModelProvider);
  }

  public static AccuChekAccountForceLoginScreen newInstance(
      AccuChekAccountForceLoginViewModel viewModel) {
    return new AccuChekAccountForceLoginScreen(viewModel);
  }
}
