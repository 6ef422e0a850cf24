/*
 * Supplies the MergeStateStorage keyed by BasalDeliveryId that basal delivery merging reads and
 * writes. get() resolves a SecureStorageRepository from its provider and passes it to the module's
 * providesBasalDeliveryMergeStateStorage. It then checks that the result is not null. The
 * repository is fetched on every get() call, not when the factory is constructed.
 */
package com.meldalio.logbook.common.merge.pump.basaldelivery.objectgraph;

import com.meldalio.historysync.basal.delivery.BasalDeliveryId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeStateStorageFactory implements Factory<MergeStateStorage<BasalDeliveryId>> {
  private final PumpBasalDeliveryMergeModule module;

  /**
   * Backing repository for the merge state. It is resolved lazily inside get(), so building this
   * factory does not touch storage.
   */
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeStateStorageFactory(
      PumpBasalDeliveryMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<BasalDeliveryId> get() {
    return providesBasalDeliveryMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeStateStorageFactory create(
      PumpBasalDeliveryMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new PumpBasalDeliveryMergeModule_ProvidesBasalDeliveryMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<BasalDeliveryId> providesBasalDeliveryMergeStateStorage(
      PumpBasalDeliveryMergeModule instance, SecureStorageRepository storageRepository) {
    // Throws NullPointerException if the module yields null storage, rather than returning it to
    // the controller factory that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.providesBasalDeliveryMergeStateStorage(storageRepository));
  }
}
