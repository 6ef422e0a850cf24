/*
 * Supplies an ExternalIdsStorage by passing a SecureStorageRepository to
 * provideSecureExternalIdsStorage on an ExternalIdsModule. The module is fixed at construction,
 * and the repository is fetched from its provider at each get.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExternalIdsModule_ProvideSecureExternalIdsStorageFactory implements Factory<ExternalIdsStorage> {
  private final ExternalIdsModule module;

  /**
   * The only injected dependency; it is queried lazily in get, not in the constructor.
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public ExternalIdsModule_ProvideSecureExternalIdsStorageFactory(ExternalIdsModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public ExternalIdsStorage get() {
    // The repository is looked up per call, so whatever instance its provider returns at that
    // moment backs the new storage.
    return provideSecureExternalIdsStorage(module, storageRepositoryProvider.get());
  }

  public static ExternalIdsModule_ProvideSecureExternalIdsStorageFactory create(
      ExternalIdsModule module, Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new ExternalIdsModule_ProvideSecureExternalIdsStorageFactory(module, storageRepositoryProvider);
  }

  public static ExternalIdsStorage provideSecureExternalIdsStorage(ExternalIdsModule instance,
      SecureStorageRepository storageRepository) {
    // Throws NullPointerException when the module returns null instead of a storage.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureExternalIdsStorage(storageRepository));
  }
}
