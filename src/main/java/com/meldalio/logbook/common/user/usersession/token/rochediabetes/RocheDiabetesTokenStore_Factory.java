/*
 * Supplies RocheDiabetesTokenStore objects to Dagger by resolving two providers, the token secure
 * storage and a DispatcherProvider, and passing them to the store's constructor. create() builds
 * the factory from providers, and newInstance() builds the store from values already resolved.
 */
package com.meldalio.logbook.common.user.usersession.token.rochediabetes;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RocheDiabetesTokenStore_Factory implements Factory<RocheDiabetesTokenStore> {
  private final Provider<RocheDiabetesTokenSecureStorage> secureStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public RocheDiabetesTokenStore_Factory(
      Provider<RocheDiabetesTokenSecureStorage> secureStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RocheDiabetesTokenStore get() {
    // The secure storage is resolved before the dispatcher provider, with one get() each per call,
    // and neither value is checked for null before it reaches the constructor.
    return newInstance(secureStorageProvider.get(), dispatcherProvider.get());
  }

  public static RocheDiabetesTokenStore_Factory create(
      Provider<RocheDiabetesTokenSecureStorage> secureStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RocheDiabetesTokenStore_Factory(secureStorageProvider, dispatcherProvider);
  }

  public static RocheDiabetesTokenStore newInstance(
      RocheDiabetesTokenSecureStorage secureStorage, DispatcherProvider dispatcherProvider) {
    return new RocheDiabetesTokenStore(secureStorage, dispatcherProvider);
  }
}
