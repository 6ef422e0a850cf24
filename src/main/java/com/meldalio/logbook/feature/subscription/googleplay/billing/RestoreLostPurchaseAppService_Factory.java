package com.meldalio.logbook.feature.subscription.googleplay.billing;

import Qc.d_2;

import bd.a_2;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

/**
 * Factory for {@link RestoreLostPurchaseAppService}.
 */
public final class RestoreLostPurchaseAppService_Factory implements d_2<RestoreLostPurchaseAppService> {
  private final a_2<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider;

  private final a_2<UserSessionProvider> userSessionProvider;

  public RestoreLostPurchaseAppService_Factory(
      a_2<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider,
      a_2<UserSessionProvider> userSessionProvider) {
    this.restoreLostPurchaseProvider = restoreLostPurchaseProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RestoreLostPurchaseAppService get() {
    // The use case and session provider are resolved on each call, so every get() yields a
    // separate service.
    return newInstance(restoreLostPurchaseProvider.get(), userSessionProvider.get());
  }

  public static RestoreLostPurchaseAppService_Factory create(
      a_2<RestoreLostPurchaseUseCase> restoreLostPurchaseProvider,
      a_2<UserSessionProvider> userSessionProvider) {
    return new RestoreLostPurchaseAppService_Factory(restoreLostPurchaseProvider, userSessionProvider);
  }

  /**
   * The parameter named restoreLostPurchaseProvider is the use case itself, not a provider. It is
   * passed straight to the service constructor.
   */
  public static RestoreLostPurchaseAppService newInstance(
      RestoreLostPurchaseUseCase restoreLostPurchaseProvider,
      UserSessionProvider userSessionProvider) {
    return new RestoreLostPurchaseAppService(restoreLostPurchaseProvider, userSessionProvider);
  }
}
