/*
 * Dagger factory that builds a SignUpAndSetupUseCase from five dependencies: the intro HTTP
 * service, resources, a token-retrieval use case, a user-setup use case and the user session
 * store. The providers stay unresolved until get, which resolves each one and hands the results to
 * newInstance. newInstance makes the constructor call and can also be used on its own.
 */
package com.meldalio.logbook.feature.intro.meldalio.loginandregistration.choosepassword;

import com.meldalio.logbook.common.user.usersession.UserSessionStore;
import com.meldalio.logbook.common.user.usersession.usecase.RetrieveMeldaLioTokenUseCase;
import com.meldalio.logbook.common.user.usersetup.SetupUserUseCase;
import com.meldalio.logbook.feature.intro.meldalio.loginandregistration.MeldaLioIntroHttpService;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUpAndSetupUseCase_Factory implements Factory {
  private final Provider httpServiceProvider;

  private final Provider resourceProvider;

  private final Provider retrieveMeldaLioTokenProvider;

  private final Provider setupUserProvider;

  private final Provider userSessionStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private SignUpAndSetupUseCase_Factory(Provider httpServiceProvider,
      Provider resourceProvider,
      Provider retrieveMeldaLioTokenProvider,
      Provider setupUserProvider,
      Provider userSessionStoreProvider) {
    this.httpServiceProvider = httpServiceProvider;
    this.resourceProvider = resourceProvider;
    this.retrieveMeldaLioTokenProvider = retrieveMeldaLioTokenProvider;
    this.setupUserProvider = setupUserProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public SignUpAndSetupUseCase get() {
    // Providers are resolved in constructor order on every call. Each raw value is cast to its
    // parameter type, so a provider of the wrong type fails with ClassCastException at this line.
    return newInstance((MeldaLioIntroHttpService) httpServiceProvider.get(), (ResourceProvider) resourceProvider.get(), (RetrieveMeldaLioTokenUseCase) retrieveMeldaLioTokenProvider.get(), (SetupUserUseCase) setupUserProvider.get(), (UserSessionStore) userSessionStoreProvider.get());
  }

  public static SignUpAndSetupUseCase_Factory create(
      Provider httpServiceProvider,
      Provider resourceProvider,
      Provider retrieveMeldaLioTokenProvider,
      Provider setupUserProvider,
      Provider userSessionStoreProvider) {
    return new SignUpAndSetupUseCase_Factory(httpServiceProvider, resourceProvider, retrieveMeldaLioTokenProvider, setupUserProvider, userSessionStoreProvider);
  }

  /**
   * Argument order mirrors the SignUpAndSetupUseCase constructor, and the method adds no logic of
   * its own.
   */
  public static SignUpAndSetupUseCase newInstance(MeldaLioIntroHttpService httpService,
      ResourceProvider resourceProvider,
      RetrieveMeldaLioTokenUseCase retrieveMeldaLioTokenUseCase, SetupUserUseCase setupUserUseCase,
      UserSessionStore userSessionStore) {
    return new SignUpAndSetupUseCase(httpService, resourceProvider, retrieveMeldaLioTokenUseCase, setupUserUseCase, userSessionStore);
  }
}
