/*
 * Dagger factory for RestoreLostPurchaseUserService, which depends on a RestoreLostPurchaseUseCase
 * and a UserSessionProvider, each obtained through its own Provider.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing;

import javax.inject.Provider;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

public final class RestoreLostPurchaseUserService_Factory implements Factory<RestoreLostPurchaseUserService> {
  /**
   * The use case comes through a Provider too, so whatever binding supplies it decides whether
   * services share one use case instance.
   */
  private final Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public RestoreLostPurchaseUserService_Factory(
      Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.restoreLostPurchaseProvider = restoreLostPurchaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RestoreLostPurchaseUserService get() {
    // Asks each of the two providers once per call and builds a new service from the results.
    return newInstance(restoreLostPurchaseProvider.get(), userSessionProvider.get());
  }

  public static RestoreLostPurchaseUserService_Factory create(
      Provider<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    // Each call creates a separate factory that keeps the two providers unresolved.
    return new RestoreLostPurchaseUserService_Factory(restoreLostPurchaseProvider, userSessionProvider);
  }

  /**
   * Constructor order is the use case first, then the session provider.
   */
  public static RestoreLostPurchaseUserService newInstance(
      RestoreLostPurchaseUseCase restoreLostPurchase, UserSessionProvider userSessionProvider) {
    return new RestoreLostPurchaseUserService(restoreLostPurchase, userSessionProvider);
  }
}
