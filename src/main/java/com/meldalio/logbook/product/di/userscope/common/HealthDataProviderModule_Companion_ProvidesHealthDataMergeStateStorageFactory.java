/*
 * Provides a MergeStateStorage keyed by String, built by the module's companion method from a
 * SecureStorageRepository that get() fetches from its provider. The storage is null-checked and
 * returned without caching, so whether callers share one instance is decided by the provider and
 * the module, not here.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory implements Factory {
  private final Provider storageRepositoryProvider;

  private HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory(
      Provider storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<String> get() {
    // The raw provider is cast to SecureStorageRepository at call time, so a mismatched binding
    // fails here with ClassCastException.
    return providesHealthDataMergeStateStorage((SecureStorageRepository) storageRepositoryProvider.get());
  }

  public static HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory create(
      Provider storageRepositoryProvider) {
    return new HealthDataProviderModule_Companion_ProvidesHealthDataMergeStateStorageFactory(storageRepositoryProvider);
  }

  public static MergeStateStorage<String> providesHealthDataMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<String> storage = HealthDataProviderModule.Companion.providesHealthDataMergeStateStorage(storageRepository);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
