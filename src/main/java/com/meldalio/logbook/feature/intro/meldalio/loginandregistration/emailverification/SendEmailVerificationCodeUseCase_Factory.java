/*
 * Dagger factory that builds a SendEmailVerificationCodeUseCase from the intro HTTP service and a
 * ResourceProvider, both fetched through Providers when get is called.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.emailverification;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendEmailVerificationCodeUseCase_Factory implements Factory {
  private final Provider httpServiceProvider;

  private final Provider resourceProvider;

  private SendEmailVerificationCodeUseCase_Factory(Provider httpServiceProvider,
      Provider resourceProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SendEmailVerificationCodeUseCase get() {
    // Both providers are resolved on every call in constructor order, HTTP service first and
    // resources second. A value of the wrong type fails its cast with ClassCastException.
    return newInstance((MeldaLioIntroHttpService) httpServiceProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  public static SendEmailVerificationCodeUseCase_Factory create(
      Provider httpServiceProvider,
      Provider resourceProvider) {
    return new SendEmailVerificationCodeUseCase_Factory(httpServiceProvider, resourceProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold both dependencies.
   */
  public static SendEmailVerificationCodeUseCase newInstance(MeldaLioIntroHttpService httpService,
      ResourceProvider resourceProvider) {
    return new SendEmailVerificationCodeUseCase(httpService, resourceProvider);
  }
}
