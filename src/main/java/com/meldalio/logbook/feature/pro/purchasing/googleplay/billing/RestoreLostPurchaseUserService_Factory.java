/*
 * Builds RestoreLostPurchaseUserService objects for Dagger from a provider of
 * RestoreLostPurchaseUseCase and one of UserSessionProvider; get() resolves both and passes them
 * to newInstance(), which calls the constructor.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RestoreLostPurchaseUserService_Factory implements Factory {
  private final Provider restoreLostPurchaseProvider;

  private final Provider userSessionProvider;

  private RestoreLostPurchaseUserService_Factory(
      Provider restoreLostPurchaseProvider,
      Provider userSessionProvider) {
    this.restoreLostPurchaseProvider = restoreLostPurchaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static RestoreLostPurchaseUserService_Factory create(
      Provider restoreLostPurchaseProvider,
      Provider userSessionProvider) {
    return new RestoreLostPurchaseUserService_Factory(restoreLostPurchaseProvider, userSessionProvider);
  }

  public static RestoreLostPurchaseUserService newInstance(
      RestoreLostPurchaseUseCase restoreLostPurchase, UserSessionProvider userSessionProvider) {
    return new RestoreLostPurchaseUserService(restoreLostPurchase, userSessionProvider);
  }

  @Override
  public RestoreLostPurchaseUserService get() {
    // The use case is resolved before the session provider, matching the constructor order; a
    // binding of the wrong type fails at its cast with ClassCastException.
    return newInstance((RestoreLostPurchaseUseCase) restoreLostPurchaseProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }
}
