/*
 * Creates GetNameValidatorUseCase objects in the Dagger Factory form from a ResourceProvider and a
 * UserSessionProvider. create stores a Provider for each. Each get pulls both, casts them and
 * passes them to newInstance, which calls the constructor, so every get returns a new use case.
 */
package com.meldalio.logbook.common.user.userprofile;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNameValidatorUseCase_Factory implements Factory {
  private final Provider resourceProvider;

  private final Provider userSessionProvider;

  private GetNameValidatorUseCase_Factory(Provider resourceProvider,
      Provider userSessionProvider) {
    this.resourceProvider = resourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public GetNameValidatorUseCase get() {
    // Resources are fetched before the session, in constructor order. Any mismatch in the raw
    // providers shows here as a ClassCastException.
    return newInstance((ResourceProvider) resourceProvider.get(),
        (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * Resources come first, the session second; the raw Provider parameters accept them swapped
   * without error.
   */
  public static GetNameValidatorUseCase_Factory create(
      Provider resourceProvider,
      Provider userSessionProvider) {
    return new GetNameValidatorUseCase_Factory(resourceProvider, userSessionProvider);
  }

  public static GetNameValidatorUseCase newInstance(ResourceProvider resourceProvider,
      UserSessionProvider userSessionProvider) {
    // Only constructs the use case; no provider is involved, so callers holding both values can
    // use it directly.
    return new GetNameValidatorUseCase(resourceProvider, userSessionProvider);
  }
}
