/*
 * Builds the recommend deep-link navigator for Dagger from the user session provider and the use
 * case that supplies app-share information. Both providers are resolved afresh on each get() call
 * and handed to a new navigator, so nothing is shared between calls.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.sharing.appshare.ProvideAppShareInfoUseCase;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendDeepLinkNavigator_Factory implements Factory<RecommendDeepLinkNavigator> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<ProvideAppShareInfoUseCase> provideAppShareInfoProvider;

  public RecommendDeepLinkNavigator_Factory(Provider<UserSessionProvider> userSessionProvider,
      Provider<ProvideAppShareInfoUseCase> provideAppShareInfoProvider) {
    this.userSessionProvider = userSessionProvider;
    this.provideAppShareInfoProvider = provideAppShareInfoProvider;
  }

  @Override
  public RecommendDeepLinkNavigator get() {
    // The argument order, session then share-info use case, must match newInstance and the
    // navigator's constructor.
    return newInstance(userSessionProvider.get(), provideAppShareInfoProvider.get());
  }

  public static RecommendDeepLinkNavigator_Factory create(
      Provider<UserSessionProvider> userSessionProvider,
      Provider<ProvideAppShareInfoUseCase> provideAppShareInfoProvider) {
    return new RecommendDeepLinkNavigator_Factory(userSessionProvider, provideAppShareInfoProvider);
  }

  /**
   * Lets code that already holds both dependencies build the navigator directly, bypassing the
   * stored providers.
   */
  public static RecommendDeepLinkNavigator newInstance(UserSessionProvider userSessionProvider,
      ProvideAppShareInfoUseCase provideAppShareInfo) {
    return new RecommendDeepLinkNavigator(userSessionProvider, provideAppShareInfo);
  }
}
