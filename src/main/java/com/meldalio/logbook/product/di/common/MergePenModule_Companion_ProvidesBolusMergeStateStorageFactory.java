package com.meldalio.logbook.product.di.common;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Supplies a MergeStateStorage typed with HistoryEventId, which the module builds over a
 * SecureStorageRepository. This class caches nothing, so whether storages share state is up to the
 * module.
 */
public final class MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory implements d_2<MergeStateStorage<HistoryEventId>> {
  private final g_2<SecureStorageRepository> storageRepositoryProvider;

  private MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory(
      g_2<SecureStorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    return providesBolusMergeStateStorage(storageRepositoryProvider.get());
  }

  public static MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory create(
      g_2<SecureStorageRepository> storageRepositoryProvider) {
    return new MergePenModule_Companion_ProvidesBolusMergeStateStorageFactory(storageRepositoryProvider);
  }

  /**
   * Static form that takes an already resolved repository.
   */
  public static MergeStateStorage<HistoryEventId> providesBolusMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<HistoryEventId> storage = MergePenModule.Companion.providesBolusMergeStateStorage(storageRepository);
    // ensures the module did not return null
    b_2.j(storage);
    return storage;
  }
}
