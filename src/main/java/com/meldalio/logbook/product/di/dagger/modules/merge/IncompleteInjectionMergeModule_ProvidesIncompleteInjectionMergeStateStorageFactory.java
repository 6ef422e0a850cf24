/*
 * Supplies the MergeStateStorage<HistoryEventId> for incomplete injection merging by calling a
 * method on a held IncompleteInjectionMergeModule with a SecureStorageRepository. The repository
 * comes from a Provider and is resolved only inside get(). The module's result is then checked for
 * null before it is returned.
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
public final class IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeStateStorageFactory implements Factory<MergeStateStorage<HistoryEventId>> {
  private final IncompleteInjectionMergeModule module;

  // Resolved lazily, so constructing this factory does not create a repository.
  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeStateStorageFactory(
      IncompleteInjectionMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public MergeStateStorage<HistoryEventId> get() {
    // Every call invokes the module method again. Whether callers share one storage is decided
    // outside this class.
    return providesIncompleteInjectionMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeStateStorageFactory create(
      IncompleteInjectionMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new IncompleteInjectionMergeModule_ProvidesIncompleteInjectionMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static MergeStateStorage<HistoryEventId> providesIncompleteInjectionMergeStateStorage(
      IncompleteInjectionMergeModule instance, SecureStorageRepository storageRepository) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIncompleteInjectionMergeStateStorage(storageRepository));
  }
}
