/*
 * Dagger factory for SetNewPasswordAndAuthenticateUseCase, which needs both the HTTP service and
 * LoginAndSetupUserUseCase from the login package. create() stores their providers, and get()
 * resolves both on every call and passes them to newInstance, which constructs the use case.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.resetpassword.newpassword;

import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.login.LoginAndSetupUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetNewPasswordAndAuthenticateUseCase_Factory implements Factory<SetNewPasswordAndAuthenticateUseCase> {
  private final Provider<MeldaLioIntroHttpService> httpServiceProvider;

  /**
   * Comes from the login package, so building this use case also pulls in a
   * LoginAndSetupUserUseCase through this provider.
   */
  private final Provider<LoginAndSetupUserUseCase> loginAndSetupUserProvider;

  private SetNewPasswordAndAuthenticateUseCase_Factory(
      Provider<MeldaLioIntroHttpService> httpServiceProvider,
      Provider<LoginAndSetupUserUseCase> loginAndSetupUserProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.loginAndSetupUserProvider = loginAndSetupUserProvider;
  }

  @Override
  public SetNewPasswordAndAuthenticateUseCase get() {
    // The HTTP service is resolved before the login use case, and both are fetched from their
    // providers on every call.
    return newInstance(httpServiceProvider.get(), loginAndSetupUserProvider.get());
  }

  public static SetNewPasswordAndAuthenticateUseCase_Factory create(
      Provider<MeldaLioIntroHttpService> httpServiceProvider,
      Provider<LoginAndSetupUserUseCase> loginAndSetupUserProvider) {
    return new SetNewPasswordAndAuthenticateUseCase_Factory(httpServiceProvider, loginAndSetupUserProvider);
  }

  public static SetNewPasswordAndAuthenticateUseCase newInstance(MeldaLioIntroHttpService httpService,
      LoginAndSetupUserUseCase loginAndSetupUser) {
    return new SetNewPasswordAndAuthenticateUseCase(httpService, loginAndSetupUser);
  }
}
