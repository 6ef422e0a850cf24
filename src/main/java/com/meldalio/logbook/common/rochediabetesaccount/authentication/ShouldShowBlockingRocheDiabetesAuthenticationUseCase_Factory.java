/*
 * Produces the blocking-authentication check use case from a default coroutine scope and the user
 * session provider. The coordinator and deep link navigator factories above both take this same
 * use case type as a dependency. get() resolves both providers and calls newInstance.
 */
package com.meldalio.logbook.common.rochediabetesaccount.authentication;

import com.meldalio.async.coroutine.DefaultCoroutineScope;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowBlockingRocheDiabetesAuthenticationUseCase_Factory implements Factory<ShouldShowBlockingRocheDiabetesAuthenticationUseCase> {
  private final Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public ShouldShowBlockingRocheDiabetesAuthenticationUseCase_Factory(
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.defaultCoroutineScopeProvider = defaultCoroutineScopeProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ShouldShowBlockingRocheDiabetesAuthenticationUseCase get() {
    // The scope is resolved first, then the session provider, matching the constructor order. Each
    // call returns a new use case.
    return newInstance(defaultCoroutineScopeProvider.get(), userSessionProvider.get());
  }

  public static ShouldShowBlockingRocheDiabetesAuthenticationUseCase_Factory create(
      Provider<DefaultCoroutineScope> defaultCoroutineScopeProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new ShouldShowBlockingRocheDiabetesAuthenticationUseCase_Factory(defaultCoroutineScopeProvider, userSessionProvider);
  }

  /**
   * Performs no argument checks, so a null scope or session provider is passed straight to the
   * constructor.
   */
  public static ShouldShowBlockingRocheDiabetesAuthenticationUseCase newInstance(
      DefaultCoroutineScope defaultCoroutineScope, UserSessionProvider userSessionProvider) {
    return new ShouldShowBlockingRocheDiabetesAuthenticationUseCase(defaultCoroutineScope, userSessionProvider);
  }
}
