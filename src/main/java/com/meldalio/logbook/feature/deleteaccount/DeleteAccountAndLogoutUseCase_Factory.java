package com.meldalio.logbook.feature.deleteaccount;

import com.meldalio.logbook.common.logout.LogoutUseCase;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new DeleteAccountAndLogoutUseCase on every get(). The two providers are held as given
 * and are not resolved until then.
 */
public final class DeleteAccountAndLogoutUseCase_Factory implements d_2 {
  private final g_2 deleteAccountHttpServiceProvider;

  private final g_2 logoutProvider;

  private DeleteAccountAndLogoutUseCase_Factory(
      g_2 deleteAccountHttpServiceProvider,
      g_2 logoutProvider) {
    this.deleteAccountHttpServiceProvider = deleteAccountHttpServiceProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public DeleteAccountAndLogoutUseCase get() {
    // Argument order must match the use case constructor, with the HTTP service first and logout
    // second. A provider yielding another type throws ClassCastException here.
    return newInstance((DeleteAccountHttpService) deleteAccountHttpServiceProvider.get(),
        (LogoutUseCase) logoutProvider.get());
  }

  public static DeleteAccountAndLogoutUseCase_Factory create(
      g_2 deleteAccountHttpServiceProvider,
      g_2 logoutProvider) {
    return new DeleteAccountAndLogoutUseCase_Factory(deleteAccountHttpServiceProvider, logoutProvider);
  }

  public static DeleteAccountAndLogoutUseCase newInstance(
      DeleteAccountHttpService deleteAccountHttpService, LogoutUseCase logout) {
    return new DeleteAccountAndLogoutUseCase(deleteAccountHttpService, logout);
  }
}
