/*
 * Supplies AccuChekAccountOIDCTokenStore instances from two providers, the AccuChek secure storage
 * and a DispatcherProvider. create() stores them, and each get() resolves the storage first and
 * the dispatcher provider second, then builds a new store with newInstance.
 */
package com.meldalio.logbook.common.user.usersession.token.accuchekaccount;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccuChekAccountOIDCTokenStore_Factory implements Factory<AccuChekAccountOIDCTokenStore> {
  private final Provider<AccuChekAccountOIDCTokenSecureStorage> secureStorageProvider;

  /**
   * Holds a Provider of DispatcherProvider, so reaching the DispatcherProvider object takes one
   * get() on this field.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private AccuChekAccountOIDCTokenStore_Factory(
      Provider<AccuChekAccountOIDCTokenSecureStorage> secureStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccuChekAccountOIDCTokenStore get() {
    return newInstance(secureStorageProvider.get(), dispatcherProvider.get());
  }

  public static AccuChekAccountOIDCTokenStore_Factory create(
      Provider<AccuChekAccountOIDCTokenSecureStorage> secureStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AccuChekAccountOIDCTokenStore_Factory(secureStorageProvider, dispatcherProvider);
  }

  /**
   * Arguments follow the store's constructor order: secure storage, then dispatcher provider.
   */
  public static AccuChekAccountOIDCTokenStore newInstance(
      AccuChekAccountOIDCTokenSecureStorage secureStorage, DispatcherProvider dispatcherProvider) {
    return new AccuChekAccountOIDCTokenStore(secureStorage, dispatcherProvider);
  }
}
