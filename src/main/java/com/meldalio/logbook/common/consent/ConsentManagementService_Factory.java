/*
 * Creates ConsentManagementService objects for Dagger from three providers. get() takes one HTTP
 * service, user store and user session store and passes them through newInstance to the service's
 * constructor. The factory itself is built only through the static create.
 */
package com.meldalio.logbook.common.consent;

import com.meldalio.logbook.common.legacy.userstore.UserStore;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConsentManagementService_Factory implements Factory<ConsentManagementService> {
  private final Provider<ConsentHttpService> consentHttpServiceProvider;

  private final Provider<UserStore> userStoreProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private ConsentManagementService_Factory(
      Provider<ConsentHttpService> consentHttpServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<UserSessionStore> userSessionStoreProvider) {
    this.consentHttpServiceProvider = consentHttpServiceProvider;
    this.userStoreProvider = userStoreProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
  }

  /**
   * Every call produces a new service object; any sharing of the three dependencies is up to the
   * providers.
   */
  @Override
  public ConsentManagementService get() {
    return newInstance(consentHttpServiceProvider.get(), userStoreProvider.get(), userSessionStoreProvider.get());
  }

  public static ConsentManagementService_Factory create(
      Provider<ConsentHttpService> consentHttpServiceProvider,
      Provider<UserStore> userStoreProvider, Provider<UserSessionStore> userSessionStoreProvider) {
    return new ConsentManagementService_Factory(consentHttpServiceProvider, userStoreProvider, userSessionStoreProvider);
  }

  /**
   * Lets code build the service from values it already holds, skipping the providers. The
   * arguments are forwarded unchanged and in the same order.
   */
  public static ConsentManagementService newInstance(ConsentHttpService consentHttpService,
      UserStore userStore, UserSessionStore userSessionStore) {
    return new ConsentManagementService(consentHttpService, userStore, userSessionStore);
  }
}
