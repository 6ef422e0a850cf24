/*
 * Supplies BundleSecureStorage objects to a Dagger graph: on each get call the one held provider
 * yields a SecureStorageRepository, which newInstance wraps in a new BundleSecureStorage.
 */
package com.meldalio.logbook.common.bundle;

import dagger.internal.Provider;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;

public final class BundleSecureStorage_Factory implements Factory {
  private final Provider secureStorageRepositoryProvider;

  public BundleSecureStorage_Factory(Provider secureStorageRepositoryProvider) {
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
  }

  @Override
  public BundleSecureStorage get() {
    // The cast throws ClassCastException if the bound provider returns another type.
    return newInstance((SecureStorageRepository) secureStorageRepositoryProvider.get());
  }

  public static BundleSecureStorage_Factory create(
      Provider secureStorageRepositoryProvider) {
    return new BundleSecureStorage_Factory(secureStorageRepositoryProvider);
  }

  public static BundleSecureStorage newInstance(
      SecureStorageRepository secureStorageRepository) {
    return new BundleSecureStorage(secureStorageRepository);
  }
}
