package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies ExternalIdsStorage backed by the SecureStorageRepository it is given. The repository
 * provider is queried again on each get().
 */
public final class ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory implements d_2<ExternalIdsStorage> {
  private final g_2<SecureStorageRepository> storageRepositoryProvider;

  private ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory(
      g_2<SecureStorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public ExternalIdsStorage get() {
    return provideSecureExternalIdsStorage(storageRepositoryProvider.get());
  }

  public static ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory create(
      g_2<SecureStorageRepository> storageRepositoryProvider) {
    return new ExternalIdsModule_Companion_ProvideSecureExternalIdsStorageFactory(storageRepositoryProvider);
  }

  /**
   * Usable without a factory instance when the repository is already at hand.
   */
  public static ExternalIdsStorage provideSecureExternalIdsStorage(
      SecureStorageRepository storageRepository) {
    ExternalIdsStorage storage = ExternalIdsModule.Companion.provideSecureExternalIdsStorage(storageRepository);
    b_2.j(storage);
    return storage;
  }
}
