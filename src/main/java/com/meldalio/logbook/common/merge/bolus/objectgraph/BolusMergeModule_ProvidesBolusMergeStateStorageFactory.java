/*
 * Obtains the bolus merge-state storage keyed by HistoryEventId from BolusMergeModule, built over
 * a SecureStorageRepository. get resolves the repository on each call and passes it to the static
 * providesBolusMergeStateStorage, which calls the module and rejects a null result with
 * NullPointerException.
 */
package com.meldalio.logbook.common.merge.bolus.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BolusMergeModule_ProvidesBolusMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final BolusMergeModule module;

  /**
   * The repository is kept as a provider, so it is resolved only when storage is requested; it is
   * the only dependency besides the module.
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public BolusMergeModule_ProvidesBolusMergeStateStorageFactory(BolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    return providesBolusMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static BolusMergeModule_ProvidesBolusMergeStateStorageFactory create(
      BolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new BolusMergeModule_ProvidesBolusMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBolusMergeStateStorage(
      BolusMergeModule instance, SecureStorageRepository storageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeStateStorage(storageRepository));
  }
}
