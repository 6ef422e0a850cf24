/*
 * Supplies the HistoryEventId-keyed MergeStateStorage for incomplete injection merging. get()
 * takes a SecureStorageRepository from the held provider and passes it to
 * IncompleteInjectionMergeModule.providesIncompleteInjectionMergeStateStorage through a static
 * helper that throws on a null result. create() only packages the module and provider.
 */
package com.meldalio.logbook.common.merge.incompleteinjection.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final IncompleteInjectionMergeModule module;

  /**
   * Source of the repository the storage is built on; it is queried on every get().
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeStateStorageFactory(
      IncompleteInjectionMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // No result is cached here, so each call produces whatever the module returns for a newly
    // requested repository.
    return providesIncompleteInjectionMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeStateStorageFactory create(
      IncompleteInjectionMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesIncompleteInjectionMergeStateStorage(
      IncompleteInjectionMergeModule instance, SecureStorageRepository storageRepository) {
    // Turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIncompleteInjectionMergeStateStorage(storageRepository));
  }
}
