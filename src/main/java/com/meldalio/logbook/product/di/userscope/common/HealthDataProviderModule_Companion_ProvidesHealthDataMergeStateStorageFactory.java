package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a MergeStateStorage<String> built from a SecureStorageRepository. The repository is
 * fetched on every get() rather than once at construction.
 */
public final class HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory implements d_2 {
  private final g_2 storageRepositoryProvider;

  private HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory(
      g_2 storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<String> get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // SecureStorageRepository.
    return providesHealthDataMergeStateStorage((SecureStorageRepository) storageRepositoryProvider.get());
  }

  public static HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory create(
      g_2 storageRepositoryProvider) {
    return new HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory(storageRepositoryProvider);
  }

  public static MergeStateStorage<String> providesHealthDataMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<String> storage = HealthDataProviderModule.Companion.providesHealthDataMergeStateStorage(storageRepository);
    b_2.j(storage);
    return storage;
  }
}
