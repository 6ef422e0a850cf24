/*
 * Builds RocheDiabetesWebDeepLinkNavigator from a BackendStore and a UserSessionProvider, both
 * resolved through injection providers when get is called.
 */
package com.meldalio.logbook.common.rochediabeteswebcontent.deeplink;

import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesWebDeepLinkNavigator_Factory implements Factory<RocheDiabetesWebDeepLinkNavigator> {
  private final Provider<BackendStore> backendStoreProvider;

  /**
   * A provider of the UserSessionProvider type, not the session provider itself; calling get on it
   * returns the object the navigator receives.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  public RocheDiabetesWebDeepLinkNavigator_Factory(Provider<BackendStore> backendStoreProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public RocheDiabetesWebDeepLinkNavigator get() {
    // The backend store is resolved before the session provider, and both are requested anew on
    // each call.
    return newInstance(backendStoreProvider.get(), userSessionProvider.get());
  }

  public static RocheDiabetesWebDeepLinkNavigator_Factory create(
      Provider<BackendStore> backendStoreProvider, Provider<UserSessionProvider> userSessionProvider) {
    return new RocheDiabetesWebDeepLinkNavigator_Factory(backendStoreProvider, userSessionProvider);
  }

  /**
   * Direct construction path shared with get, for callers that already hold resolved dependencies.
   */
  public static RocheDiabetesWebDeepLinkNavigator newInstance(BackendStore backendStore,
      UserSessionProvider userSessionProvider) {
    return new RocheDiabetesWebDeepLinkNavigator(backendStore, userSessionProvider);
  }
}
