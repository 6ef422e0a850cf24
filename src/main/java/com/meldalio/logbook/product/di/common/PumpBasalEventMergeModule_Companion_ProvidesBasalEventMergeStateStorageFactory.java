/*
 * Supplies a HistoryEventId merge-state storage for basal events to Dagger. Each get() reads the
 * secure storage repository from its provider and passes it to the static companion method of
 * PumpBasalEventMergeModule. The result is then null-checked and returned.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PumpBasalEventMergeModule_Companion_ProvidesBasalEventMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  private PumpBasalEventMergeModule_Companion_ProvidesBasalEventMergeStateStorageFactory(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // The repository is read once per call, and a new storage is requested from the module every
    // time.
    return providesBasalEventMergeStateStorage(storageRepositoryProvider.get());
  }

  public static PumpBasalEventMergeModule_Companion_ProvidesBasalEventMergeStateStorageFactory create(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new PumpBasalEventMergeModule_Companion_ProvidesBasalEventMergeStateStorageFactory(storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBasalEventMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<HistoryEventId> storage = PumpBasalEventMergeModule.Companion.providesBasalEventMergeStateStorage(storageRepository);
    // A null storage from the module causes a NullPointerException here, so consumers never
    // receive null.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
