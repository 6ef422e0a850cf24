/*
 * Supplies a MergeStateStorage keyed by CgmCalibrationId, which the module builds from a
 * SecureStorageRepository. get() takes a repository from its Provider and passes it, with the
 * module, to the static method, which calls providesCgmCalibrationMergeStateStorage and rejects a
 * null result. No storage instance is kept between calls.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeStateStorageFactory implements Factory<MergeStateStorage<CgmCalibrationId>> {
  private final CgmCalibrationsMergeModule module;

  /**
   * Resolved on every get(), so the storage receives whatever repository the Provider yields at
   * that moment.
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeStateStorageFactory(
      CgmCalibrationsMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<CgmCalibrationId> get() {
    return providesCgmCalibrationMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeStateStorageFactory create(
      CgmCalibrationsMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new CgmCalibrationsMergeModule_ProvidesCgmCalibrationMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  /**
   * Callers that already hold a module and a repository can build the storage here directly,
   * bypassing the Provider.
   */
  public static MergeStateStorage<CgmCalibrationId> providesCgmCalibrationMergeStateStorage(
      CgmCalibrationsMergeModule instance, SecureStorageRepository storageRepository) {
    // Throws a NullPointerException if the module returns null for the storage.
    return Preconditions.checkNotNullFromProvides(instance.providesCgmCalibrationMergeStateStorage(storageRepository));
  }
}
