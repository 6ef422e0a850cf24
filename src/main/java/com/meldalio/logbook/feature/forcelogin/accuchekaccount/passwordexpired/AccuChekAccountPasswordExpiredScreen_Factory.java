/*
 * Dagger factory that builds AccuChekAccountPasswordExpiredScreen objects from a view model
 * Provider: create wraps the provider, and get pulls a view model from it and hands it to
 * newInstance, which calls the screen constructor.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.passwordexpired;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountPasswordExpiredScreen_Factory implements Factory<AccuChekAccountPasswordExpiredScreen> {
  private final Provider<AccuChekAccountPasswordExpiredViewModel> viewModelProvider;

  private AccuChekAccountPasswordExpiredScreen_Factory(
      Provider<AccuChekAccountPasswordExpiredViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AccuChekAccountPasswordExpiredScreen get() {
    // A new screen is built on each call; whether the view model is shared between screens depends
    // on how the provider is bound.
    return newInstance(viewModelProvider.get());
  }

  public static AccuChekAccountPasswordExpiredScreen_Factory create(
      Provider<AccuChekAccountPasswordExpiredViewModel> viewModelProvider) {
    return new AccuChekAccountPasswordExpiredScreen_Factory(viewModelProvider);
  }

  public static AccuChekAccountPasswordExpiredScreen newInstance(
      AccuChekAccountPasswordExpiredViewModel viewModel) {
    return new AccuChekAccountPasswordExpiredScreen(viewModel);
  }
}
