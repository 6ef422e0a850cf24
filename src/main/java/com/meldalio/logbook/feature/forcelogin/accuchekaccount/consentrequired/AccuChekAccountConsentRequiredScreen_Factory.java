/*
 * Builds AccuChekAccountConsentRequiredScreen instances for Dagger. create wraps a view model
 * provider, and each get call pulls a view model from it and passes it to newInstance, which holds
 * the only call to the screen constructor.
 */
package com.meldalio.logbook.feature.forcelogin.accuchekaccount.consentrequired;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountConsentRequiredScreen_Factory implements Factory {
  private final Provider viewModelProvider;

  private AccuChekAccountConsentRequiredScreen_Factory(
      Provider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AccuChekAccountConsentRequiredScreen get() {
    // The provider is untyped, so its result is cast here; a provider that yields any other type
    // throws ClassCastException at this point.
    return newInstance((AccuChekAccountConsentRequiredViewModel) viewModelProvider.get());
  }

  public static AccuChekAccountConsentRequiredScreen_Factory create(
      Provider viewModelProvider) {
    return new AccuChekAccountConsentRequiredScreen_Factory(viewModelProvider);
  }

  public static AccuChekAccountConsentRequiredScreen newInstance(
      AccuChekAccountConsentRequiredViewModel viewModel) {
    return new AccuChekAccountConsentRequiredScreen(viewModel);
  }
}
