/*
 * Exposes the module's bolus merge state storage, a MergeStateStorage keyed by HistoryEventId, as
 * a Dagger Factory. It holds the module and a provider of SecureStorageRepository, fetches the
 * repository on each get(), and hands it to the module through a static helper that throws on a
 * null return.
 */
package com.meldalio.logbook.common.merge.pump.bolus.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpBolusMergeModule_ProvidesBolusMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final PumpBolusMergeModule module;

  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public PumpBolusMergeModule_ProvidesBolusMergeStateStorageFactory(PumpBolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // Nothing is cached here: every get() pulls a repository and calls the module again, so any
    // sharing of the storage comes from the provider or the module, not from this factory.
    return providesBolusMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static PumpBolusMergeModule_ProvidesBolusMergeStateStorageFactory create(
      PumpBolusMergeModule module, Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new PumpBolusMergeModule_ProvidesBolusMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  /**
   * Takes an already resolved repository, so the storage can be built without going through a
   * Provider.
   */
  public static MergeStateStorage<HistoryEventId> providesBolusMergeStateStorage(
      PumpBolusMergeModule module, SecureStorageRepository storageRepository) {
    return Preconditions.checkNotNullFromProvides(module.providesBolusMergeStateStorage(storageRepository));
  }
}
