package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new VerifyEmailAddressUseCase over the intro HTTP service on each get(). The
 * constructor is private, so create() is the entry point.
 */
public final class VerifyEmailAddressUseCase_Factory implements d_2 {
  private final g_2 httpServiceProvider;

  private VerifyEmailAddressUseCase_Factory(g_2 httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public VerifyEmailAddressUseCase get() {
    return newInstance((MeldaLioIntroHttpService) httpServiceProvider.get());
  }

  public static VerifyEmailAddressUseCase_Factory create(
      g_2 httpServiceProvider) {
    return new VerifyEmailAddressUseCase_Factory(httpServiceProvider);
  }

  public static VerifyEmailAddressUseCase newInstance(MeldaLioIntroHttpService httpService) {
    return new VerifyEmailAddressUseCase(httpService);
  }
}
