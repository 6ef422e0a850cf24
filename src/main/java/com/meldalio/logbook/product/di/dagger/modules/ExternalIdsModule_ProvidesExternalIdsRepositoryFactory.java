/*
 * Builds an ExternalIdsRepository from four inputs (the ExternalIdsService, ExternalIdsStorage, a
 * UserSessionProvider and an IoCoroutineScope) through
 * ExternalIdsModule.providesExternalIdsRepository. The service it takes is the type that
 * ExternalIdsModule_ProvidesExternalIdsServiceFactory produces, so when both are bound this
 * factory sits one step after that one. get() resolves the four providers in order and makes one
 * module call.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.externalids.network.service.ExternalIdsService;
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository;
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalIdsModule_ProvidesExternalIdsRepositoryFactory implements Factory<ExternalIdsRepository> {
  private final ExternalIdsModule module;

  private final Provider<ExternalIdsService> serviceProvider;

  private final Provider<ExternalIdsStorage> externalIdsStorageProvider;

  /**
   * A Provider of a UserSessionProvider; its get() yields the UserSessionProvider object that the
   * module receives, not a session.
   */
  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  public ExternalIdsModule_ProvidesExternalIdsRepositoryFactory(ExternalIdsModule module,
      Provider<ExternalIdsService> serviceProvider,
      Provider<ExternalIdsStorage> externalIdsStorageProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.externalIdsStorageProvider = externalIdsStorageProvider;
    this.userSessionProvider = userSessionProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static ExternalIdsModule_ProvidesExternalIdsRepositoryFactory create(
      ExternalIdsModule module, Provider<ExternalIdsService> serviceProvider,
      Provider<ExternalIdsStorage> externalIdsStorageProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<IoCoroutineScope> coroutineScopeProvider) {
    return new ExternalIdsModule_ProvidesExternalIdsRepositoryFactory(module, serviceProvider, externalIdsStorageProvider, userSessionProvider, coroutineScopeProvider);
  }

  public static ExternalIdsRepository providesExternalIdsRepository(ExternalIdsModule instance,
      ExternalIdsService service, ExternalIdsStorage externalIdsStorage,
      UserSessionProvider userSessionProvider, IoCoroutineScope coroutineScope) {
    // A null repository from the module throws NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesExternalIdsRepository(service, externalIdsStorage, userSessionProvider, coroutineScope));
  }

  @Override
  public ExternalIdsRepository get() {
    // Arguments evaluate left to right: service, storage, session provider, then scope; a failure
    // in an earlier one stops the later ones from being requested.
    return providesExternalIdsRepository(module, serviceProvider.get(), externalIdsStorageProvider.get(), userSessionProvider.get(), coroutineScopeProvider.get());
  }
}
