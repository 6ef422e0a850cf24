package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new GetSignUpConsentsUseCase around the consent HTTP service on each get(). The
 * constructor is private, so create() is the only way to obtain this factory.
 */
public final class GetSignUpConsentsUseCase_Factory implements d_2 {
  private final g_2 consentHttpServiceProvider;

  private GetSignUpConsentsUseCase_Factory(
      g_2 consentHttpServiceProvider) {
    this.consentHttpServiceProvider = consentHttpServiceProvider;
  }

  @Override
  public GetSignUpConsentsUseCase get() {
    return newInstance((AnonymousConsentHttpService) consentHttpServiceProvider.get());
  }

  public static GetSignUpConsentsUseCase_Factory create(
      g_2 consentHttpServiceProvider) {
    return new GetSignUpConsentsUseCase_Factory(consentHttpServiceProvider);
  }

  public static GetSignUpConsentsUseCase newInstance(AnonymousConsentHttpService consentHttpService) {
    return new GetSignUpConsentsUseCase(consentHttpService);
  }
}
