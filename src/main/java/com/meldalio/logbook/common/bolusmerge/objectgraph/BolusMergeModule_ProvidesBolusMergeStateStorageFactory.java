/*
 * Supplies BolusMergeStateStorage to the Dagger graph by passing a SecureStorageRepository from
 * its provider to BolusMergeModule.providesBolusMergeStateStorage. The repository is fetched again
 * on every get() call. A null result from the module method is rejected with a
 * NullPointerException before it reaches callers.
 */
package com.meldalio.logbook.common.bolusmerge.objectgraph;

import com.meldalio.logbook.common.bolusmerge.BolusMergeStateStorage;
import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BolusMergeModule_ProvidesBolusMergeStateStorageFactory implements Factory<BolusMergeStateStorage> {
  private final BolusMergeModule module;

  private final Provider<SecureStorageRepository> storageRepositoryProvider;

  public BolusMergeModule_ProvidesBolusMergeStateStorageFactory(BolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public BolusMergeStateStorage get() {
    // The repository provider is read lazily here, so building the factory never forces the
    // repository to exist.
    return providesBolusMergeStateStorage(module, storageRepositoryProvider.get());
  }

  public static BolusMergeModule_ProvidesBolusMergeStateStorageFactory create(
      BolusMergeModule module,
      Provider<SecureStorageRepository> storageRepositoryProvider) {
    return new BolusMergeModule_ProvidesBolusMergeStateStorageFactory(module, storageRepositoryProvider);
  }

  public static BolusMergeStateStorage providesBolusMergeStateStorage(BolusMergeModule instance,
      SecureStorageRepository storageRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesBolusMergeStateStorage(storageRepository));
  }
}
