/*
 * Builds RestoreLostPurchaseAppService from a RestoreLostPurchaseUseCase and a
 * UserSessionProvider. Each get() call resolves both Providers and passes the results through
 * newInstance to the constructor, creating a new service every time.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

/**
 * Factory for {@link RestoreLostPurchaseAppService}.
 */
public final class RestoreLostPurchaseAppService_Factory implements Factory<RestoreLostPurchaseAppService> {
  /**
   * Provider of the use case itself. It is resolved only inside get().
   */
  private final Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public RestoreLostPurchaseAppService_Factory(
      Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.restoreLostPurchaseProvider = restoreLostPurchaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RestoreLostPurchaseAppService get() {
    // The use case is resolved before the user session, following Java's left-to-right argument
    // evaluation.
    return newInstance(restoreLostPurchaseProvider.get(), userSessionProvider.get());
  }

  public static RestoreLostPurchaseAppService_Factory create(
      Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new RestoreLostPurchaseAppService_Factory(restoreLostPurchaseProvider, userSessionProvider);
  }

  /**
   * Despite its name, restoreLostPurchaseProvider holds the resolved use case and not a Provider.
   * It is passed to the constructor as the first argument.
   */
  public static RestoreLostPurchaseAppService newInstance(
      RestoreLostPurchaseUseCase restoreLostPurchaseProvider,
      UserSessionProvider userSessionProvider) {
    return new RestoreLostPurchaseAppService(restoreLostPurchaseProvider, userSessionProvider);
  }
}
