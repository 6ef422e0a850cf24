/*
 * Supplies the HistoryEventId-keyed MergeStateStorage for basic bolus merging by passing a
 * SecureStorageRepository from the held provider to
 * BasicBolusMergeModule.providesBasicBolusMergeStateStorage. create() just stores the module and
 * provider; the repository is first requested when get() runs.
 */
package com.meldalio.logbook.common.merge.bolus.basic.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasicBolusMergeModule_ProvidesBasicBolusMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final BasicBolusMergeModule module;

  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public BasicBolusMergeModule_ProvidesBasicBolusMergeStateStorageFactory(
      BasicBolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // The repository is resolved per call and the module builds the storage from it; the factory
    // keeps no state between calls.
    return providesBasicBolusMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static BasicBolusMergeModule_ProvidesBasicBolusMergeStateStorageFactory create(
      BasicBolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new BasicBolusMergeModule_ProvidesBasicBolusMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBasicBolusMergeStateStorage(
      BasicBolusMergeModule instance, SecureStorageRepository storageRepository) {
    // The module's result is checked for null, which surfaces as a NullPointerException instead of
    // a null storage.
    return Preconditions.checkNotNullFromProvides(instance.providesBasicBolusMergeStateStorage(storageRepository));
  }
}
