/*
 * Supplies the MergeStateStorage<HistoryEventId> for basal injection merging by passing a
 * SecureStorageRepository to a method on a held BasalInjectionMergeModule instance. The repository
 * is resolved only when get() is called, and the storage returned must not be null.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BasalInjectionMergeModule_ProvidesBasalInjectionMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final BasalInjectionMergeModule module;

  // Wrapped in a Provider so the repository is not created until a storage is actually requested.
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public BasalInjectionMergeModule_ProvidesBasalInjectionMergeStateStorageFactory(
      BasalInjectionMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // This class does not remember the storage it returns, so repeated calls rerun the module
    // method.
    return providesBasalInjectionMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static BasalInjectionMergeModule_ProvidesBasalInjectionMergeStateStorageFactory create(
      BasalInjectionMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new BasalInjectionMergeModule_ProvidesBasalInjectionMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBasalInjectionMergeStateStorage(
      BasalInjectionMergeModule instance, SecureStorageRepository storageRepository) {
    // Rejects a null storage with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalInjectionMergeStateStorage(storageRepository));
  }
}
