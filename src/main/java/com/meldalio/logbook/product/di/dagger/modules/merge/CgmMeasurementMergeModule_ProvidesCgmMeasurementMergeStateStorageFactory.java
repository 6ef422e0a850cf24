/*
 * Supplies a MergeStateStorage keyed by CgmMeasurementId, which the module builds from a
 * SecureStorageRepository. get() resolves a repository from its Provider and hands it, with the
 * module, to the static method, which calls providesCgmMeasurementMergeStateStorage and rejects
 * null. The factory stores no result between calls.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeStateStorageFactory implements Factory<MergeStateStorage<CgmMeasurementId>> {
  private final CgmMeasurementMergeModule module;

  /**
   * Queried on every get(), so each storage the module builds receives the repository current at
   * that call.
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeStateStorageFactory(
      CgmMeasurementMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<CgmMeasurementId> get() {
    return providesCgmMeasurementMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeStateStorageFactory create(
      CgmMeasurementMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new CgmMeasurementMergeModule_ProvidesCgmMeasurementMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  /**
   * Lets a caller holding a module and a repository build the storage directly, without the
   * Provider.
   */
  public static MergeStateStorage<CgmMeasurementId> providesCgmMeasurementMergeStateStorage(
      CgmMeasurementMergeModule instance, SecureStorageRepository storageRepository) {
    // Throws a NullPointerException if the module returns null for the storage.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmMeasurementMergeStateStorage(storageRepository));
  }
}
