/*
 * Provides merge state storage for basal deliveries, keyed by BasalDeliveryId and built from a
 * SecureStorageRepository. The repository is taken from the single provider on each get() and
 * passed to the module companion.
 */
package com.meldalio.logbook.product.di.userscope.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.historysync.basal.delivery.BasalDeliveryId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

public final class PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeStateStorageFactory implements Factory {
  private final Provider storageRepositoryProvider;

  public PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeStateStorageFactory(
      Provider storageRepositoryProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<BasalDeliveryId> get() {
    // The raw provider value is cast to SecureStorageRepository; the BasalDeliveryId type argument
    // of the result comes only from the companion's declared return type.
    return providesBasalDeliveryMergeStateStorage((SecureStorageRepository) storageRepositoryProvider.get());
  }

  public static PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeStateStorageFactory create(
      Provider storageRepositoryProvider) {
    return new PumpBasalDeliveryMergeModule_Companion_ProvidesBasalDeliveryMergeStateStorageFactory(storageRepositoryProvider);
  }

  /**
   * Direct entry for callers that already hold a repository; it skips the provider but not the
   * null check.
   */
  public static MergeStateStorage<BasalDeliveryId> providesBasalDeliveryMergeStateStorage(
      SecureStorageRepository storageRepository) {
    MergeStateStorage<BasalDeliveryId> storage = PumpBasalDeliveryMergeModule.Companion.providesBasalDeliveryMergeStateStorage(storageRepository);
    // Throws on a null storage from the companion rather than returning it.
    Preconditions.checkNotNullFromProvides(storage);
    return storage;
  }
}
