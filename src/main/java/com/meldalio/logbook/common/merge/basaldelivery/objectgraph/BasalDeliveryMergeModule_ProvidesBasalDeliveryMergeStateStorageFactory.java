package com.meldalio.logbook.common.merge.basaldelivery.objectgraph;

import com.meldalio.historysync.basal.delivery.BasalDeliveryId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeStateStorageFactory implements Factory<MergeStateStorage<BasalDeliveryId>> {
  private final BasalDeliveryMergeModule module;

  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeStateStorageFactory(
      BasalDeliveryMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<BasalDeliveryId> get() {
    // The repository is requested anew on each call, before the module method runs.
    return providesBasalDeliveryMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeStateStorageFactory create(
      BasalDeliveryMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new BasalDeliveryMergeModule_ProvidesBasalDeliveryMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<BasalDeliveryId> providesBasalDeliveryMergeStateStorage(
      BasalDeliveryMergeModule instance, SecureStorageRepository storageRepository) {
    // Throws NullPointerException when the module returns null, so get() never hands back a null
    // storage.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalDeliveryMergeStateStorage(storageRepository));
  }
}
