/*
 * Lets dependency injection build MeldaLioTokenSecureStorage objects: because the constructor is
 * private, a factory comes only from create(), which stores the repository provider for later
 * get() calls. newInstance can also be called directly with a ready repository.
 */
package com.meldalio.logbook.common.user.usersession.token.meldalio;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Wraps the SecureStorageRepository in a new MeldaLioTokenSecureStorage on every get(). The same
 * repository type also backs the AccuChek token secure storage.
 */
public final class MeldaLioTokenSecureStorage_Factory implements Factory<MeldaLioTokenSecureStorage> {
  private final Provider<SecureStorageRepository> secureStorageRepositoryProvider;

  private MeldaLioTokenSecureStorage_Factory(
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
  }

  @Override
  public MeldaLioTokenSecureStorage get() {
    // The provider is consulted at each get(), and the factory keeps no repository field of its
    // own.
    return newInstance(secureStorageRepositoryProvider.get());
  }

  public static MeldaLioTokenSecureStorage_Factory create(
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    return new MeldaLioTokenSecureStorage_Factory(secureStorageRepositoryProvider);
  }

  public static MeldaLioTokenSecureStorage newInstance(
      SecureStorageRepository secureStorageRepository) {
    return new MeldaLioTokenSecureStorage(secureStorageRepository);
  }
}
