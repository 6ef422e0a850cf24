package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each service receives its RestoreLostPurchaseUseCase from restoreLostPurchaseProvider at get()
 * time, not at create().
 */
public final class RestoreLostPurchaseUserService_Factory implements d_2 {
  private final g_2 restoreLostPurchaseProvider;

  private final g_2 userSessionProvider;

  private RestoreLostPurchaseUserService_Factory(
      g_2 restoreLostPurchaseProvider,
      g_2 userSessionProvider) {
    this.restoreLostPurchaseProvider = restoreLostPurchaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static RestoreLostPurchaseUserService_Factory create(
      g_2 restoreLostPurchaseProvider,
      g_2 userSessionProvider) {
    return new RestoreLostPurchaseUserService_Factory(restoreLostPurchaseProvider, userSessionProvider);
  }

  public static RestoreLostPurchaseUserService newInstance(
      RestoreLostPurchaseUseCase restoreLostPurchase, UserSessionProvider userSessionProvider) {
    return new RestoreLostPurchaseUserService(restoreLostPurchase, userSessionProvider);
  }

  @Override
  public RestoreLostPurchaseUserService get() {
    // Argument order is fixed, use case first, then session provider; swapping the two providers
    // in create() compiles but fails here.
    return newInstance((RestoreLostPurchaseUseCase) restoreLostPurchaseProvider.get(), (UserSessionProvider) userSessionProvider.get());
  }
}
