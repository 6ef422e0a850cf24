/*
 * Assembles ExternalIdsRepositoryImpl from an HTTP service, a storage component and a user session
 * provider. create() binds three Providers into a factory, get() resolves them and forwards the
 * results to the static newInstance(), and only newInstance() calls the constructor. Adding or
 * reordering a dependency therefore means changing the fields, the constructor, create(), get()
 * and newInstance() together.
 */
package com.meldalio.logbook.common.externalids.repository;

import com.meldalio.logbook.common.externalids.network.retrofit.ExternalIdsHttpService;
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a new ExternalIdsRepositoryImpl on every get(); the three Provider fields are read during that
 * call, not when the factory is made.
 */
public final class ExternalIdsRepositoryImpl_Factory implements Factory<ExternalIdsRepositoryImpl> {
  private final Provider<ExternalIdsHttpService> externalIdsHttpServiceProvider;

  private final Provider<ExternalIdsStorage> externalIdsStorageProvider;

  /**
   * Holds a Provider of UserSessionProvider, not the session provider itself; get() unwraps it
   * like the other two fields.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  private ExternalIdsRepositoryImpl_Factory(
      Provider<ExternalIdsHttpService> externalIdsHttpServiceProvider,
      Provider<ExternalIdsStorage> externalIdsStorageProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.externalIdsHttpServiceProvider = externalIdsHttpServiceProvider;
    this.externalIdsStorageProvider = externalIdsStorageProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public ExternalIdsRepositoryImpl get() {
    // Arguments must follow the order of newInstance()'s parameters: HTTP service, then storage,
    // then session provider.
    return newInstance(externalIdsHttpServiceProvider.get(), externalIdsStorageProvider.get(), userSessionProvider.get());
  }

  public static ExternalIdsRepositoryImpl_Factory create(
      Provider<ExternalIdsHttpService> externalIdsHttpServiceProvider,
      Provider<ExternalIdsStorage> externalIdsStorageProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    // Each call yields a new factory; no instance is shared between callers.
    return new ExternalIdsRepositoryImpl_Factory(externalIdsHttpServiceProvider, externalIdsStorageProvider, userSessionProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies and need no Provider
   * lookup.
   */
  public static ExternalIdsRepositoryImpl newInstance(
      ExternalIdsHttpService externalIdsHttpService, ExternalIdsStorage externalIdsStorage,
      UserSessionProvider userSessionProvider) {
    return new ExternalIdsRepositoryImpl(externalIdsHttpService, externalIdsStorage, userSessionProvider);
  }
}
