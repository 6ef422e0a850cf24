/*
 * Supplies UserComponentSwitchingAppService instances for dependency injection. create() stores
 * three providers, and each get() asks the profile store, session store and switcher providers for
 * a value, in that order, then passes the results to newInstance, which calls the service's
 * constructor. Whether those dependencies are shared or fresh is decided by the providers given to
 * create().
 */
package com.meldalio.logbook.common.user.userscope.autoswitch;

import com.meldalio.logbook.common.user.userprofile.UserProfileStore;
import com.meldalio.logbook.common.user.userscope.di.UserComponentSwitcher;
import com.meldalio.logbook.common.user.usersession.UserSessionStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserComponentSwitchingAppService_Factory implements Factory<UserComponentSwitchingAppService> {
  private final Provider<UserProfileStore> userProfileStoreProvider;

  private final Provider<UserSessionStore> userSessionStoreProvider;

  private final Provider<UserComponentSwitcher> userComponentSwitcherProvider;

  /**
   * Private so that instances come only from create(); the three providers are kept as given and
   * none of them is called until get().
   */
  private UserComponentSwitchingAppService_Factory(
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserComponentSwitcher> userComponentSwitcherProvider) {
    this.userProfileStoreProvider = userProfileStoreProvider;
    this.userSessionStoreProvider = userSessionStoreProvider;
    this.userComponentSwitcherProvider = userComponentSwitcherProvider;
  }

  @Override
  public UserComponentSwitchingAppService get() {
    return newInstance(userProfileStoreProvider.get(), userSessionStoreProvider.get(), userComponentSwitcherProvider.get());
  }

  public static UserComponentSwitchingAppService_Factory create(
      Provider<UserProfileStore> userProfileStoreProvider,
      Provider<UserSessionStore> userSessionStoreProvider,
      Provider<UserComponentSwitcher> userComponentSwitcherProvider) {
    return new UserComponentSwitchingAppService_Factory(userProfileStoreProvider, userSessionStoreProvider, userComponentSwitcherProvider);
  }

  /**
   * Callable directly with ready dependencies, bypassing the providers; each call constructs a new
   * service with the arguments in constructor order.
   */
  public static UserComponentSwitchingAppService newInstance(UserProfileStore userProfileStore,
      UserSessionStore userSessionStore, UserComponentSwitcher userComponentSwitcher) {
    return new UserComponentSwitchingAppService(userProfileStore, userSessionStore, userComponentSwitcher);
  }
}
