/*
 * Lets Dagger build DefaultRequestUserUseCase from a dispatcher provider and a user HTTP service,
 * each supplied through its own Provider. The providers are held rather than resolved, so each get
 * call asks both again and constructs a new use case from whatever they return.
 */
package com.meldalio.android.domain.user;

import com.meldalio.android.net.UserHttpService;
import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultRequestUserUseCase_Factory implements Factory<DefaultRequestUserUseCase> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<UserHttpService> userHttpServiceProvider;

  public DefaultRequestUserUseCase_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.userHttpServiceProvider = userHttpServiceProvider;
  }

  @Override
  public DefaultRequestUserUseCase get() {
    return newInstance(dispatcherProvider.get(), userHttpServiceProvider.get());
  }

  // Unlike the argument-free factories, this returns a new factory on each call, because it
  // captures the given providers.
  public static DefaultRequestUserUseCase_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<UserHttpService> userHttpServiceProvider) {
    return new DefaultRequestUserUseCase_Factory(dispatcherProvider, userHttpServiceProvider);
  }

  // Takes the already resolved dependencies in constructor order, with the dispatcher first.
  public static DefaultRequestUserUseCase newInstance(DispatcherProvider dispatcherProvider,
      UserHttpService userHttpService) {
    return new DefaultRequestUserUseCase(dispatcherProvider, userHttpService);
  }
}
