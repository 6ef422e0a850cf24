/*
 * Supplies the MergeStateStorage<HistoryEventId> used for basic bolus merging. get() resolves a
 * SecureStorageRepository and passes it to a method on the held BasicBolusMergeModule. Its shape
 * matches the basal and incomplete injection storage factories; only the module type and method
 * differ.
 */
package com.meldalio.logbook.product.di.dagger.modules.merge;

import com.meldalio.historysync.HistoryEventId;
import com.meldalio.logbook.common.merge.state.MergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BasicBolusMergeModule_ProvidesBasicBolusMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  // Given once at construction and passed as the receiver for every call, so all storages come
  // from this one module object.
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
    // The repository is requested on each call, so whether one repository is shared depends on how
    // its Provider is bound.
    return providesBasicBolusMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static BasicBolusMergeModule_ProvidesBasicBolusMergeStateStorageFactory create(
      BasicBolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new BasicBolusMergeModule_ProvidesBasicBolusMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesBasicBolusMergeStateStorage(
      BasicBolusMergeModule instance, SecureStorageRepository storageRepository) {
    // Null results fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBasicBolusMergeStateStorage(storageRepository));
  }
}
