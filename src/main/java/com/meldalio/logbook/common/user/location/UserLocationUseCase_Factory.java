package com.meldalio.logbook.common.user.location;

import android.content.Context;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import session.config.Factory;
import session.config.Provider2;

/**
 * Builds a new UserLocationUseCase per get(); both the Context and the permission use case are
 * read at call time.
 */
public final class UserLocationUseCase_Factory implements Factory {
  private final Provider2 contextProvider;

  private final Provider2 checkPermissionUseCaseProvider;

  private UserLocationUseCase_Factory(Provider2 contextProvider,
      Provider2 checkPermissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
  }

  @Override
  public UserLocationUseCase get() {
    // Context is read before the permission use case; each cast fails with ClassCastException on a
    // mistyped provider.
    return newInstance((Context) contextProvider.get(),
        (CheckPermissionUseCase) checkPermissionUseCaseProvider.get());
  }

  /**
   * Order must be context first, then permission check; the raw types do not catch a swap.
   */
  public static UserLocationUseCase_Factory create(Provider2 contextProvider,
      Provider2 checkPermissionUseCaseProvider) {
    return new UserLocationUseCase_Factory(contextProvider, checkPermissionUseCaseProvider);
  }

  public static UserLocationUseCase newInstance(Context context,
      CheckPermissionUseCase checkPermissionUseCase) {
    return new UserLocationUseCase(context, checkPermissionUseCase);
  }
}
