/*
 * Dagger factory that builds a GetSignUpConsentsUseCase around an AnonymousConsentHttpService,
 * resolving that service from its Provider anew on each get call.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSignUpConsentsUseCase_Factory implements Factory {
  private final Provider consentHttpServiceProvider;

  private GetSignUpConsentsUseCase_Factory(
      Provider consentHttpServiceProvider) {
    this.consentHttpServiceProvider = consentHttpServiceProvider;
  }

  @Override
  public GetSignUpConsentsUseCase get() {
    // The raw provider value is cast to AnonymousConsentHttpService, so a provider of another type
    // fails here with ClassCastException.
    return newInstance((AnonymousConsentHttpService) consentHttpServiceProvider.get());
  }

  public static GetSignUpConsentsUseCase_Factory create(
      Provider consentHttpServiceProvider) {
    return new GetSignUpConsentsUseCase_Factory(consentHttpServiceProvider);
  }

  public static GetSignUpConsentsUseCase newInstance(AnonymousConsentHttpService consentHttpService) {
    return new GetSignUpConsentsUseCase(consentHttpService);
  }
}
