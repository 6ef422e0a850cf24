/*
 * Builds the MergeStateStorage keyed by HistoryEventId for Dagger by handing a
 * SecureStorageRepository to PenMergeModule.providesBolusMergeStateStorage. The module and the
 * repository provider are stored at construction and consulted again on each get.
 */
package com.meldalio.logbook.common.merge.pen.safebolus.objectgraph;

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
    // The repository is drawn from its provider on each call, not once at construction.
    return providesBolusMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static PenMergeModule_ProvidesBolusMergeStateStorageFactory create(PenMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new PenMergeModule_ProvidesBolusMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBolusMergeStateStorage(
      PenMergeModule instance, SecureStorageRepository storageRepository) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeStateStorage(storageRepository));
  }
}
