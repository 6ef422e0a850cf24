/*
 * Provides ExternalIdsStorage by taking a SecureStorageRepository from its provider and passing it
 * to ExternalIdsModule.Companion.provideSecureExternalIdsStorage, with a null check on the result.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory implements Factory<ExternalIdsStorage> {
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  private ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public ExternalIdsStorage get() {
    // The repository provider is asked again on each get(); nothing is cached here.
    return provideSecureExternalIdsStorage(storageRepositoryProvider.get());
  }

  public static ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory create(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory(storageRepositoryProvider);
  }

  /**
   * Can be called directly with an already built repository; get() reaches the same code after
   * resolving its provider.
   */
  public static ExternalIdsStorage provideSecureExternalIdsStorage(
      SecureStorageRepository storageRepository) {
    ExternalIdsStorage storage = ExternalIdsModule.Companion.provideSecureExternalIdsStorage(storageRepository);
    // Fails with a NullPointerException when the companion method returns null.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
