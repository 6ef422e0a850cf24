package com.meldalio.logbook.common.accuchekaccount.usecase;

import provider.DependencyProvider;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import factory.Factory;

/**
 * Holds a provider instead of an instance, so the session provider is only resolved when get()
 * runs.
 */
public final class WasMigratedToAccuChekAccountUseCase_Factory implements Factory {
  private final DependencyProvider userSessionProvider;

  public WasMigratedToAccuChekAccountUseCase_Factory(
      DependencyProvider userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public WasMigratedToAccuChekAccountUseCase get() {
    return newInstance((UserSessionProvider) userSessionProvider.get());
  }

  public static WasMigratedToAccuChekAccountUseCase_Factory create(
      DependencyProvider userSessionProvider) {
    return new WasMigratedToAccuChekAccountUseCase_Factory(userSessionProvider);
  }

  /**
   * Builds the use case directly, for callers that already hold a UserSessionProvider.
   */
  public static WasMigratedToAccuChekAccountUseCase newInstance(
      UserSessionProvider userSessionProvider) {
    return new WasMigratedToAccuChekAccountUseCase(userSessionProvider);
  }
}
