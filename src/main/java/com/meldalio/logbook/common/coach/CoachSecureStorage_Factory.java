/*
 * Supplies CoachSecureStorage objects to a Dagger graph: on each get call the one held provider
 * yields a SecureStorageRepository, which newInstance wraps in a new CoachSecureStorage.
 */
package com.meldalio.logbook.common.coach;

import dagger.internal.Provider;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;

public final class CoachSecureStorage_Factory implements Factory {
  private final Provider secureStorageRepositoryProvider;

  public CoachSecureStorage_Factory(Provider secureStorageRepositoryProvider) {
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
  }

  @Override
  public CoachSecureStorage get() {
    // The cast throws ClassCastException if the bound provider returns another type.
    return newInstance((SecureStorageRepository) secureStorageRepositoryProvider.get());
  }

  public static CoachSecureStorage_Factory create(
      Provider secureStorageRepositoryProvider) {
    return new CoachSecureStorage_Factory(secureStorageRepositoryProvider);
  }

  public static CoachSecureStorage newInstance(
      SecureStorageRepository secureStorageRepository) {
    return new CoachSecureStorage(secureStorageRepository);
  }
}
