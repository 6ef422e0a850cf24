/*
 * Dagger factory that builds a VerifyEmailAddressUseCase around the intro HTTP service, which it
 * fetches from a Provider each time get is called.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerifyEmailAddressUseCase_Factory implements Factory {
  private final Provider httpServiceProvider;

  private VerifyEmailAddressUseCase_Factory(Provider httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VerifyEmailAddressUseCase get() {
    // A provider value that is not a MeldaLioIntroHttpService fails this cast with
    // ClassCastException.
    return newInstance((MeldaLioIntroHttpService) httpServiceProvider.get());
  }

  public static VerifyEmailAddressUseCase_Factory create(
      Provider httpServiceProvider) {
    return new VerifyEmailAddressUseCase_Factory(httpServiceProvider);
  }

  /**
   * Builds the use case straight from a service, without any Provider.
   */
  public static VerifyEmailAddressUseCase newInstance(MeldaLioIntroHttpService httpService) {
    return new VerifyEmailAddressUseCase(httpService);
  }
}
