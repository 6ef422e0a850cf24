/*
 * Supplies a MergeStateStorage keyed by CgmCalibrationId, built by the module's Companion method
 * on a SecureStorageRepository that is resolved from a provider at each get. Its return type is
 * the input type of the calibration merge-controller factory, so the controller's merge state can
 * come from here. A null storage from the module raises a NullPointerException.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.common.entity.cgm.CgmCalibrationId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeStateStorageFactory implements Factory<MergeStateStorage<CgmCalibrationId>> {
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  private MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeStateStorageFactory(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<CgmCalibrationId> get() {
    // The repository is looked up on every call and the factory caches nothing, so two gets return
    // two storage objects unless the module method or outside scoping reuses one.
    return providesCgmCalibrationMergeStateStorage(storageRepositoryProvider.get());
  }

  public static MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeStateStorageFactory create(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new MergeCgmCalibrationIntegrationModule_Companion_ProvidesCgmCalibrationMergeStateStorageFactory(storageRepositoryProvider);
  }

  public static MergeStateStorage<CgmCalibrationId> providesCgmCalibrationMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<CgmCalibrationId> storage = MergeCgmCalibrationIntegrationModule.Companion.providesCgmCalibrationMergeStateStorage(storageRepository);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
