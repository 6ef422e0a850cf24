package com.meldalio.logbook.common.legacy.userstore;

import zt.d_2;
import zt.g_2;

public final class RequestUserUseCase_Factory implements d_2 {
  private final g_2 userHttpServiceProvider;

  private RequestUserUseCase_Factory(g_2 userHttpServiceProvider) {
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  @Override
  public RequestUserUseCase get() {
    // Every call builds a new RequestUserUseCase over the UserHttpService from the provider.
    // Nothing is cached here.
    return newInstance((UserHttpService) userHttpServiceProvider.get());
  }

  public static RequestUserUseCase_Factory create(
      g_2 userHttpServiceProvider) {
    return new RequestUserUseCase_Factory(userHttpServiceProvider);
  }

  public static RequestUserUseCase newInstance(UserHttpService userHttpService) {
    return new RequestUserUseCase(userHttpService);
  }
}
