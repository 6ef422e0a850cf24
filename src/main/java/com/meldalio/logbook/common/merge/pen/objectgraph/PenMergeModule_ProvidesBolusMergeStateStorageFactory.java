/*
 * Produces a MergeStateStorage parameterised by HistoryEventId, built by the held PenMergeModule
 * from a SecureStorageRepository. The constructor only records the module and the repository
 * provider. get() resolves the repository and delegates to the static method, which callers
 * holding a repository can use directly.
 */
package com.meldalio.logbook.common.merge.pen.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PenMergeModule_ProvidesBolusMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final PenMergeModule module;

  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public PenMergeModule_ProvidesBolusMergeStateStorageFactory(PenMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // The SecureStorageRepository is requested anew on every call. Any sharing of it depends on
    // how its provider is bound.
    return providesBolusMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static PenMergeModule_ProvidesBolusMergeStateStorageFactory create(PenMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new PenMergeModule_ProvidesBolusMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBolusMergeStateStorage(
      PenMergeModule instance, SecureStorageRepository storageRepository) {
    // A null storage from the module is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeStateStorage(storageRepository));
  }
}
