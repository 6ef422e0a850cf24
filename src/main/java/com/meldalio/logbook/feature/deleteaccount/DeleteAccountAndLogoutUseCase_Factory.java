/*
 * Builds the delete-account-and-logout use case for dependency injection, pulling its HTTP service
 * and logout use case from two providers each time an instance is requested.
 */
package com.meldalio.logbook.feature.deleteaccount;

import com.meldalio.logbook.common.logout.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountAndLogoutUseCase_Factory implements Factory {
  private final Provider deleteAccountHttpServiceProvider;

  private final Provider logoutProvider;

  /**
   * Private, so instances come only through create; it stores the providers and fetches nothing
   * until get is called.
   */
  private DeleteAccountAndLogoutUseCase_Factory(
      Provider deleteAccountHttpServiceProvider,
      Provider logoutProvider) {
    this.deleteAccountHttpServiceProvider = deleteAccountHttpServiceProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public DeleteAccountAndLogoutUseCase get() {
    // Each call fetches both dependencies and constructs a new use case; a provider returning a
    // value of the wrong type throws ClassCastException here, not when the factory is created.
    return newInstance((DeleteAccountHttpService) deleteAccountHttpServiceProvider.get(),
        (LogoutUseCase) logoutProvider.get());
  }

  public static DeleteAccountAndLogoutUseCase_Factory create(
      Provider deleteAccountHttpServiceProvider,
      Provider logoutProvider) {
    return new DeleteAccountAndLogoutUseCase_Factory(deleteAccountHttpServiceProvider, logoutProvider);
  }

  public static DeleteAccountAndLogoutUseCase newInstance(
      DeleteAccountHttpService deleteAccountHttpService, LogoutUseCase logout) {
    return new DeleteAccountAndLogoutUseCase(deleteAccountHttpService, logout);
  }
}
