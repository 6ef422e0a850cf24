/*
 * Creates RequestUserUseCase objects that depend on a UserHttpService: create stores the service
 * provider, and each get fetches a service from it and builds a new use case through newInstance,
 * which can also be called directly with a service.
 */
package com.meldalio.logbook.common.legacy.userstore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.logbook.common.legacy.usersettings.UserHttpService;

public final class RequestUserUseCase_Factory implements Factory {
  private final Provider userHttpServiceProvider;

  private RequestUserUseCase_Factory(Provider userHttpServiceProvider) {
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  @Override
  public RequestUserUseCase get() {
    return newInstance((UserHttpService) userHttpServiceProvider.get());
  }

  public static RequestUserUseCase_Factory create(
      Provider userHttpServiceProvider) {
    return new RequestUserUseCase_Factory(userHttpServiceProvider);
  }

  public static RequestUserUseCase newInstance(UserHttpService userHttpService) {
    return new RequestUserUseCase(userHttpService);
  }
}
