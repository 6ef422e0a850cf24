/*
 * Dagger factory for RequestResetPasswordEmailUseCase, built around one MeldaLioIntroHttpService
 * provider; get() resolves it and delegates to newInstance, which can also be called directly with
 * a ready service.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RequestResetPasswordEmailUseCase_Factory implements Factory<RequestResetPasswordEmailUseCase> {
  private final Provider<MeldaLioIntroHttpService> httpServiceProvider;

  private RequestResetPasswordEmailUseCase_Factory(
      Provider<MeldaLioIntroHttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public RequestResetPasswordEmailUseCase get() {
    // A new use case object is built on each call; only the provider decides whether the service
    // behind it is reused.
    return newInstance(httpServiceProvider.get());
  }

  public static RequestResetPasswordEmailUseCase_Factory create(
      Provider<MeldaLioIntroHttpService> httpServiceProvider) {
    return new RequestResetPasswordEmailUseCase_Factory(httpServiceProvider);
  }

  public static RequestResetPasswordEmailUseCase newInstance(MeldaLioIntroHttpService httpService) {
    return new RequestResetPasswordEmailUseCase(httpService);
  }
}
