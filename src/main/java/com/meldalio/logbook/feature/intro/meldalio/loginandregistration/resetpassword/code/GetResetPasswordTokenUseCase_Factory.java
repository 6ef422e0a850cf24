/*
 * Dagger factory for GetResetPasswordTokenUseCase: create() wraps a provider of
 * MeldaLioIntroHttpService, and each get() asks that provider for a service and passes it to
 * newInstance, which builds the use case.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.code;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetResetPasswordTokenUseCase_Factory implements Factory<GetResetPasswordTokenUseCase> {
  private final Provider<MeldaLioIntroHttpService> httpServiceProvider;

  private GetResetPasswordTokenUseCase_Factory(Provider<MeldaLioIntroHttpService> httpServiceProvider) {
    this.httpServiceProvider = httpServiceProvider;
  }

  @Override
  public GetResetPasswordTokenUseCase get() {
    // The provider is queried on every call, so whether the service is shared across use cases
    // depends on how that provider is scoped.
    return newInstance(httpServiceProvider.get());
  }

  public static GetResetPasswordTokenUseCase_Factory create(
      Provider<MeldaLioIntroHttpService> httpServiceProvider) {
    return new GetResetPasswordTokenUseCase_Factory(httpServiceProvider);
  }

  public static GetResetPasswordTokenUseCase newInstance(MeldaLioIntroHttpService httpService) {
    return new GetResetPasswordTokenUseCase(httpService);
  }
}
