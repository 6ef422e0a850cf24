/*
 * Dagger factory that builds the web deep link navigator from a backend store, a sync coordinator
 * and a user session store. The constructor or create keeps the three providers; get resolves them
 * and passes the results to newInstance, which constructs the navigator. Each get returns a new
 * navigator, while the provided dependencies are whatever the providers return.
 */
package com.meldalio.logbook.common.rochediabetesaccount.web.deeplink;

import com.meldalio.logbook.common.network.factory.BackendStore;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesWebDeepLinkNavigator_Factory implements Factory<RocheDiabetesWebDeepLinkNavigator> {
  private final Provider<BackendStore> backendStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  public RocheDiabetesWebDeepLinkNavigator_Factory(Provider<BackendStore> backendStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    this.backendStoreProvider = backendStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  @Override
  public RocheDiabetesWebDeepLinkNavigator get() {
    // Resolves backend store, sync coordinator and user session store in that order, once each per
    // call; an exception from one skips the providers after it.
    return newInstance(backendStoreProvider.get(), syncCoordinatorProvider.get(), userSessionStoreProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same three providers in the same order.
   */
  public static RocheDiabetesWebDeepLinkNavigator_Factory create(
      Provider<BackendStore> backendStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionStore> userSessionStoreProvider) {
    return new RocheDiabetesWebDeepLinkNavigator_Factory(backendStoreProvider, syncCoordinatorProvider, userSessionStoreProvider);
  }

  /**
   * Argument order matches the navigator constructor; changing dependencies requires updating
   * fields, constructor, create, get and this method together.
   */
  public static RocheDiabetesWebDeepLinkNavigator newInstance(BackendStore backendStore,
      SyncCoordinator syncCoordinator, UserSessionStore userSessionStore) {
    return new RocheDiabetesWebDeepLinkNavigator(backendStore, syncCoordinator, userSessionStore);
  }
}
