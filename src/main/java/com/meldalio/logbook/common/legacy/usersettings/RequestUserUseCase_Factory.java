/*
 * Produces RequestUserUseCase objects for Dagger by combining a DispatcherProvider with a
 * UserHttpService, both read from stored providers when get is called.
 */
package com.meldalio.logbook.common.legacy.usersettings;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestUserUseCase_Factory implements Factory<RequestUserUseCase> {
  /**
   * This field is the Provider wrapping the DispatcherProvider, not the DispatcherProvider itself;
   * get unwraps it.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserHttpService> userHttpServiceProvider;

  public RequestUserUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  @Override
  public RequestUserUseCase get() {
    // Both dependencies are resolved on each call and passed to newInstance, which always
    // constructs a new use case.
    return newInstance(dispatcherProvider.get(), userHttpServiceProvider.get());
  }

  public static RequestUserUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    return new RequestUserUseCase_Factory(dispatcherProvider, userHttpServiceProvider);
  }

  /**
   * Static so that a caller with ready values can build the use case without creating this
   * factory.
   */
  public static RequestUserUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserHttpService userHttpService) {
    return new RequestUserUseCase(dispatcherProvider, userHttpService);
  }
}
