/*
 * Obtains the merge-state storage keyed by HistoryEventId that basal event merging uses, asking
 * BasalEventMergeModule to build it over a SecureStorageRepository. get resolves the repository
 * provider on each call and hands it to the static providesBasalEventMergeStateStorage, which
 * calls the module and rejects a null result.
 */
package com.meldalio.logbook.common.merge.basalevent.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasalEventMergeModule_ProvidesBasalEventMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final BasalEventMergeModule module;

  /**
   * The repository is resolved in get, so it isn't obtained until storage is first requested.
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public BasalEventMergeModule_ProvidesBasalEventMergeStateStorageFactory(
      BasalEventMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    return providesBasalEventMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static BasalEventMergeModule_ProvidesBasalEventMergeStateStorageFactory create(
      BasalEventMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new BasalEventMergeModule_ProvidesBasalEventMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBasalEventMergeStateStorage(
      BasalEventMergeModule instance, SecureStorageRepository storageRepository) {
    // A null storage from the module throws NullPointerException here instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalEventMergeStateStorage(storageRepository));
  }
}
