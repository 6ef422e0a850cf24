/*
 * Supplies AccuChekAccountOIDCTokenSecureStorage instances that wrap a SecureStorageRepository:
 * create() keeps the repository provider, and each get() resolves it and constructs a new storage
 * through newInstance.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountOIDCTokenSecureStorage_Factory implements Factory<AccuChekAccountOIDCTokenSecureStorage> {
  private final Provider<SecureStorageRepository> secureStorageRepositoryProvider;

  private AccuChekAccountOIDCTokenSecureStorage_Factory(
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
  }

  @Override
  public AccuChekAccountOIDCTokenSecureStorage get() {
    // The repository is looked up on each call, not cached in this factory, so whether it is
    // shared is decided by the provider passed to create().
    return newInstance(secureStorageRepositoryProvider.get());
  }

  public static AccuChekAccountOIDCTokenSecureStorage_Factory create(
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    return new AccuChekAccountOIDCTokenSecureStorage_Factory(secureStorageRepositoryProvider);
  }

  public static AccuChekAccountOIDCTokenSecureStorage newInstance(
      SecureStorageRepository secureStorageRepository) {
    return new AccuChekAccountOIDCTokenSecureStorage(secureStorageRepository);
  }
}
