/*
 * Supplies the MergeStateStorage keyed by HistoryEventId for basal event merging. On each get() it
 * resolves a SecureStorageRepository and passes it to the module's
 * providesBasalEventMergeStateStorage. It then checks that the result is not null. The repository
 * is fetched lazily, so constructing this factory does no storage work.
 */
package com.meldalio.logbook.common.merge.pump.basalevent.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpBasalEventMergeModule_ProvidesBasalEventMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final PumpBasalEventMergeModule module;

  /**
   * Repository that backs the merge state. It is read only inside get().
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public PumpBasalEventMergeModule_ProvidesBasalEventMergeStateStorageFactory(
      PumpBasalEventMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    return providesBasalEventMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static PumpBasalEventMergeModule_ProvidesBasalEventMergeStateStorageFactory create(
      PumpBasalEventMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new PumpBasalEventMergeModule_ProvidesBasalEventMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBasalEventMergeStateStorage(
      PumpBasalEventMergeModule instance, SecureStorageRepository storageRepository) {
    // Throws NullPointerException if the module yields null storage, so no dependent controller
    // receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalEventMergeStateStorage(storageRepository));
  }
}
