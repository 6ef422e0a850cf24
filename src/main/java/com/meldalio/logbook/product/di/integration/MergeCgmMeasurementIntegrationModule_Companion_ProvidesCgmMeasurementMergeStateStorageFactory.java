/*
 * Supplies a MergeStateStorage keyed by CgmMeasurementId, built by the module's Companion method
 * on a SecureStorageRepository that is resolved from a provider at each get. Its return type is
 * the input type of the measurement merge-controller factory, so the controller's merge state can
 * come from here. A null storage from the module raises a NullPointerException.
 */
package com.meldalio.logbook.product.di.integration;

import com.meldalio.cgm.common.entity.cgm.CgmMeasurementId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeStateStorageFactory implements Factory<MergeStateStorage<CgmMeasurementId>> {
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  private MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeStateStorageFactory(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<CgmMeasurementId> get() {
    // The repository is looked up on every call and the factory caches nothing, so two gets return
    // two storage objects unless the module method or outside scoping reuses one.
    return providesCgmMeasurementMergeStateStorage(storageRepositoryProvider.get());
  }

  public static MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeStateStorageFactory create(
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new MergeCgmMeasurementIntegrationModule_Companion_ProvidesCgmMeasurementMergeStateStorageFactory(storageRepositoryProvider);
  }

  public static MergeStateStorage<CgmMeasurementId> providesCgmMeasurementMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<CgmMeasurementId> storage = MergeCgmMeasurementIntegrationModule.Companion.providesCgmMeasurementMergeStateStorage(storageRepository);
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
