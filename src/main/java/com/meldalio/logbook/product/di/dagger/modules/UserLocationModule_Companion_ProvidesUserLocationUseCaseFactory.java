/*
 * Supplies a UserLocationUseCase by resolving a Context and a CheckPermissionUseCase on each get
 * and passing both to UserLocationModule.Companion.providesUserLocationUseCase. No instance is
 * cached between calls, and a null result is rejected.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.Context;

import com.meldalio.logbook.common.os.permissions.CheckPermissionUseCase;
import com.meldalio.logbook.common.user.location.UserLocationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserLocationModule_Companion_ProvidesUserLocationUseCaseFactory implements Factory<UserLocationUseCase> {
  /**
   * Held as a Provider, so the Context is obtained at each get rather than captured when the
   * factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider;

  public UserLocationModule_Companion_ProvidesUserLocationUseCaseFactory(
      Provider<Context> contextProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.checkPermissionUseCaseProvider = checkPermissionUseCaseProvider;
  }

  @Override
  public UserLocationUseCase get() {
    // The Context is resolved before the permission use case. If either provider throws, the
    // companion method is not called.
    return providesUserLocationUseCase(contextProvider.get(), checkPermissionUseCaseProvider.get());
  }

  public static UserLocationModule_Companion_ProvidesUserLocationUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<CheckPermissionUseCase> checkPermissionUseCaseProvider) {
    return new UserLocationModule_Companion_ProvidesUserLocationUseCaseFactory(contextProvider, checkPermissionUseCaseProvider);
  }

  public static UserLocationUseCase providesUserLocationUseCase(Context context,
      CheckPermissionUseCase checkPermissionUseCase) {
    // A null from the companion causes checkNotNullFromProvides to throw a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(UserLocationModule.Companion.providesUserLocationUseCase(context, checkPermissionUseCase));
  }
}
