/*
 * Builds the deep-link navigator for the upgrade flow for Dagger from a store of the source that
 * led to the upgrade and from the user session provider. Both dependencies are resolved on every
 * get() call, so each call yields a new navigator.
 */
package com.meldalio.logbook.deeplink;

import com.meldalio.logbook.common.prosource.ProSourceStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoProDeepLinkNavigator_Factory implements Factory<GoProDeepLinkNavigator> {
  private final Provider<ProSourceStore> proSourceStoreProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public GoProDeepLinkNavigator_Factory(Provider<ProSourceStore> proSourceStoreProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.proSourceStoreProvider = proSourceStoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public GoProDeepLinkNavigator get() {
    // The store is resolved before the session provider, matching the constructor's parameter
    // order, which is the reverse of most other navigator factories in this package.
    return newInstance(proSourceStoreProvider.get(), userSessionProvider.get());
  }

  public static GoProDeepLinkNavigator_Factory create(
      Provider<ProSourceStore> proSourceStoreProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new GoProDeepLinkNavigator_Factory(proSourceStoreProvider, userSessionProvider);
  }

  /**
   * Static, so a caller holding both dependencies can build the navigator without any providers.
   */
  public static GoProDeepLinkNavigator newInstance(ProSourceStore proSourceStore,
      UserSessionProvider userSessionProvider) {
    return new GoProDeepLinkNavigator(proSourceStore, userSessionProvider);
  }
}
