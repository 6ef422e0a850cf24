/*
 * Supplies UserSessionLoggingAppService instances: create() stores a provider of
 * UserSessionProvider, and each get() resolves it and passes the result to newInstance, which
 * constructs a new service.
 */
package com.meldalio.logbook.common.user.usersession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserSessionLoggingAppService_Factory implements Factory<UserSessionLoggingAppService> {
  private final Provider<UserSessionProvider> userSessionProvider;

  private UserSessionLoggingAppService_Factory(Provider<UserSessionProvider> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public UserSessionLoggingAppService get() {
    // The field is itself a provider, so its get() runs on every request rather than once at
    // construction.
    return newInstance(userSessionProvider.get());
  }

  public static UserSessionLoggingAppService_Factory create(
      Provider<UserSessionProvider> userSessionProvider) {
    return new UserSessionLoggingAppService_Factory(userSessionProvider);
  }

  public static UserSessionLoggingAppService newInstance(UserSessionProvider userSessionProvider) {
    return new UserSessionLoggingAppService(userSessionProvider);
  }
}
