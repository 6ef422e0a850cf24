/*
 * Supplies a MergeStateStorage keyed by HistoryEventId for the basal injection module. A
 * SecureStorageRepository from the held provider goes to
 * BasalInjectionMergeModule.providesBasalInjectionMergeStateStorage. get() drives this through the
 * static helper, which turns a null module result into an exception.
 */
package com.meldalio.logbook.common.merge.basalinjection.objectgraph;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasalInjectionMergeModule_ProvidesBasalInjectionMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final BasalInjectionMergeModule module;

  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public BasalInjectionMergeModule_ProvidesBasalInjectionMergeStateStorageFactory(
      BasalInjectionMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // The repository is requested from its provider on every call, and the module decides whether
    // each call yields a new storage.
    return providesBasalInjectionMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static BasalInjectionMergeModule_ProvidesBasalInjectionMergeStateStorageFactory create(
      BasalInjectionMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new BasalInjectionMergeModule_ProvidesBasalInjectionMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBasalInjectionMergeStateStorage(
      BasalInjectionMergeModule instance, SecureStorageRepository storageRepository) {
    // A null from the module method causes a NullPointerException here rather than a null storage.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalInjectionMergeStateStorage(storageRepository));
  }
}
