/*
 * Builds RocheDiabetesTokenSecureStorage objects for Dagger: get() pulls a SecureStorageRepository
 * from the stored provider and hands it to the constructor. create() wraps a provider into a
 * factory, and newInstance() constructs directly from a repository already in hand.
 */
package com.meldalio.logbook.common.user.usersession.token.rochediabetes;

import com.meldalio.securestorage.SecureStorageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesTokenSecureStorage_Factory implements Factory<RocheDiabetesTokenSecureStorage> {
  private final Provider<SecureStorageRepository> secureStorageRepositoryProvider;

  public RocheDiabetesTokenSecureStorage_Factory(
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    this.secureStorageRepositoryProvider = secureStorageRepositoryProvider;
  }

  @Override
  public RocheDiabetesTokenSecureStorage get() {
    // Each call constructs a fresh object and nothing is cached here, so any sharing comes from
    // how this factory is wrapped or scoped elsewhere.
    return newInstance(secureStorageRepositoryProvider.get());
  }

  public static RocheDiabetesTokenSecureStorage_Factory create(
      Provider<SecureStorageRepository> secureStorageRepositoryProvider) {
    return new RocheDiabetesTokenSecureStorage_Factory(secureStorageRepositoryProvider);
  }

  public static RocheDiabetesTokenSecureStorage newInstance(
      SecureStorageRepository secureStorageRepository) {
    return new RocheDiabetesTokenSecureStorage(secureStorageRepository);
  }
}
