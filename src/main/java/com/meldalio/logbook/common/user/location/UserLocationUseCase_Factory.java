/*
 * Builds UserLocationUseCase objects in the Dagger Factory form from an Android Context and a
 * CheckPermissionUseCase. create stores a Provider for each. Each get fetches both and passes them
 * to newInstance, which calls the constructor, so every get returns a new use case.
 */
package com.meldalio.logbook.common.user.location;

import android.content.Context;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserLocationUseCase_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider checkPermissionUseCaseProvider;

  private UserLocationUseCase_Factory(Provider contextProvider,
      Provider checkPermissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
  }

  @Override
  public UserLocationUseCase get() {
    // The Context is fetched first, then the permission use case, matching the constructor order,
    // and each raw value is cast to its type.
    return newInstance((Context) contextProvider.get(),
        (CheckPermissionUseCase) checkPermissionUseCaseProvider.get());
  }

  public static UserLocationUseCase_Factory create(Provider contextProvider,
      Provider checkPermissionUseCaseProvider) {
    // Context comes first and the permission use case second; both are raw Provider, so a swap
    // compiles and fails only at get.
    return new UserLocationUseCase_Factory(contextProvider, checkPermissionUseCaseProvider);
  }

  public static UserLocationUseCase newInstance(Context context,
      CheckPermissionUseCase checkPermissionUseCase) {
    return new UserLocationUseCase(context, checkPermissionUseCase);
  }
}
