package com.meldalio.logbook.common.externalids.repository;

import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService;
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new ExternalIdsRepositoryImpl on every get(); the three g_2 fields are read during that
 * call, not when the factory is made.
 */
public final class ExternalIdsRepositoryImpl_Factory implements d_2<ExternalIdsRepositoryImpl> {
  private final g_2<ExternalIdsHttpService> externalIdsHttpServiceProvider;

  private final g_2<ExternalIdsStorage> externalIdsStorageProvider;

  private final g_2<UserSessionProvider> userSessionProvider;

  private ExternalIdsRepositoryImpl_Factory(
      g_2<ExternalIdsHttpService> externalIdsHttpServiceProvider,
      g_2<ExternalIdsStorage> externalIdsStorageProvider,
      g_2<UserSessionProvider> userSessionProvider) {
    this.externalIdsHttpServiceProvider = externalIdsHttpServiceProvider;
    this.externalIdsStorageProvider = externalIdsStorageProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ExternalIdsRepositoryImpl get() {
    // Argument order mirrors the constructor: HTTP service first, then storage, then the user
    // session.
    return newInstance(externalIdsHttpServiceProvider.get(), externalIdsStorageProvider.get(), userSessionProvider.get());
  }

  public static ExternalIdsRepositoryImpl_Factory create(
      g_2<ExternalIdsHttpService> externalIdsHttpServiceProvider,
      g_2<ExternalIdsStorage> externalIdsStorageProvider,
      g_2<UserSessionProvider> userSessionProvider) {
    return new ExternalIdsRepositoryImpl_Factory(externalIdsHttpServiceProvider, externalIdsStorageProvider, userSessionProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies and need no g_2
   * lookup.
   */
  public static ExternalIdsRepositoryImpl newInstance(
      ExternalIdsHttpService externalIdsHttpService, ExternalIdsStorage externalIdsStorage,
      UserSessionProvider userSessionProvider) {
    return new ExternalIdsRepositoryImpl(externalIdsHttpService, externalIdsStorage, userSessionProvider);
  }
}
