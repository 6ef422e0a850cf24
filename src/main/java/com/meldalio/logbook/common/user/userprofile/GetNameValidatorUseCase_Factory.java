package com.meldalio.logbook.common.user.userprofile;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.resources.tools.ResourceProvider;

import session.config.Factory;
import session.config.Provider2;

/**
 * Builds a new GetNameValidatorUseCase per get(), reading resources first and then the user
 * session provider.
 */
public final class GetNameValidatorUseCase_Factory implements Factory {
  private final Provider2 resourceProvider;

  private final Provider2 userSessionProvider;

  private GetNameValidatorUseCase_Factory(Provider2 resourceProvider,
      Provider2 userSessionProvider) {
    this.resourceProvider = resourceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public GetNameValidatorUseCase get() {
    // A provider holding another type throws ClassCastException at this call, not earlier.
    return newInstance((ResourceProvider) resourceProvider.get(),
        (UserSessionProvider) userSessionProvider.get());
  }

  /**
   * Resources come first, the session second; the raw Provider2 parameters accept them swapped
   * without error.
   */
  public static GetNameValidatorUseCase_Factory create(
      Provider2 resourceProvider,
      Provider2 userSessionProvider) {
    return new GetNameValidatorUseCase_Factory(resourceProvider, userSessionProvider);
  }

  public static GetNameValidatorUseCase newInstance(ResourceProvider resourceProvider,
      UserSessionProvider userSessionProvider) {
    return new GetNameValidatorUseCase(resourceProvider, userSessionProvider);
  }
}
