/*
 * Supplies a HistoryEventId merge-state storage for bolus data to Dagger. The PumpBolusMergeModule
 * instance is fixed at create, and get() reads a secure storage repository and passes it to that
 * module's instance method. The returned storage is null-checked. This factory returns the same
 * Factory type as the basal storage factory, and which one a consumer receives is set by the
 * graph's bindings.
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
public final class PumpBolusMergeModule_ProvidesBolusMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  // Kept as a plain reference, so the module object is shared by every get() on this factory.
  private final PumpBolusMergeModule module;

  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  private PumpBolusMergeModule_ProvidesBolusMergeStateStorageFactory(PumpBolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // The repository is fetched per call, and the module is asked for a new storage each time.
    return providesBolusMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static PumpBolusMergeModule_ProvidesBolusMergeStateStorageFactory create(
      PumpBolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new PumpBolusMergeModule_ProvidesBolusMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBolusMergeStateStorage(
      PumpBolusMergeModule instance, SecureStorageRepository storageRepository) {
    MergeStateStorage<HistoryEventId> storage = instance.providesBolusMergeStateStorage(storageRepository);
    // Throws a NullPointerException if the module returns null storage.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
