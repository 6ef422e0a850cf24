/*
 * Supplies WasMigratedToAccuChekAccountUseCase objects to a Dagger graph: create stores a provider
 * of the user session, and each get call asks that provider for its value and hands it to
 * newInstance, which calls the use case constructor.
 */
package com.meldalio.logbook.common.accuchekaccount.usecase;

import dagger.internal.Provider;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

public final class WasMigratedToAccuChekAccountUseCase_Factory implements Factory {
  private final Provider userSessionProvider;

  public WasMigratedToAccuChekAccountUseCase_Factory(
      Provider userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public WasMigratedToAccuChekAccountUseCase get() {
    // The provider is raw, so this cast is checked only at runtime.
    return newInstance((UserSessionProvider) userSessionProvider.get());
  }

  public static WasMigratedToAccuChekAccountUseCase_Factory create(
      Provider userSessionProvider) {
    return new WasMigratedToAccuChekAccountUseCase_Factory(userSessionProvider);
  }

  public static WasMigratedToAccuChekAccountUseCase newInstance(
      UserSessionProvider userSessionProvider) {
    return new WasMigratedToAccuChekAccountUseCase(userSessionProvider);
  }
}
