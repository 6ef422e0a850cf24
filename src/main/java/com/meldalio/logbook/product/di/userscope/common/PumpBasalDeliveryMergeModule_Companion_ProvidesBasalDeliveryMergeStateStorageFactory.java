package com.meldalio.logbook.product.di.userscope.common;

import Ic.a_2;

import com.meldalio.historysync.basal.delivery.BasalDeliveryId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import fd.J_2;

import xc.d_2;

/**
 * Builds the basal delivery merge state storage on top of the secure storage repository.
 */
public final class PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeStateStorageFactory implements d_2 {
  private final a_2 storageRepositoryProvider;

  public PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeStateStorageFactory(
      a_2 storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  /**
   * Calls the module on every request, so repeated get() calls may give separate storage objects
   * unless the module shares one.
   */
  @Override
  public MergeStateStorage<BasalDeliveryId> get() {
    return providesBasalDeliveryMergeStateStorage((SecureStorageRepository) storageRepositoryProvider.get());
  }

  public static PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeStateStorageFactory create(
      a_2 storageRepositoryProvider) {
    return new PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeStateStorageFactory(storageRepositoryProvider);
  }

  public static MergeStateStorage<BasalDeliveryId> providesBasalDeliveryMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<BasalDeliveryId> storage = PumpBasalDeliveryMergeModule.Companion.providesBasalDeliveryMergeStateStorage(storageRepository);
    J_2.t(storage);
    return storage;
  }
}
