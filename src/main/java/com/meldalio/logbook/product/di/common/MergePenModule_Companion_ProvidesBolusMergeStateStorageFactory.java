/*
 * Supplies a MergeStateStorage keyed by HistoryEventId, built by the MergePenModule companion on
 * top of a SecureStorageRepository. The repository is resolved from its provider at each get call,
 * and a null result from the companion throws rather than being injected.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  /**
   * The repository is resolved only when get runs, not when the factory is created.
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  private MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  /**
   * No storage is kept here; each call asks the companion again with a newly resolved repository.
   */
  @Override
  public MergeStateStorage<HistoryEventId> get() {
    return providesBolusMergeStateStorage(storageRepositoryProvider.get());
  }

  public static MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory create(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory(storageRepositoryProvider);
  }

  /**
   * The HistoryEventId type argument must match the companion's return type, or the assignment
   * below will not compile.
   */
  public static MergeStateStorage<HistoryEventId> providesBolusMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<HistoryEventId> storage = MergePenModule.Companion.providesBolusMergeStateStorage(storageRepository);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
