/*
 * Supplies DefaultProStore to Dagger, combining the pro subscription storage with the legacy
 * UserStore. The providers are held until get, which resolves the storage first and the user store
 * second and constructs a new DefaultProStore through newInstance.
 */
package com.meldalio.logbook.common.prosource;

import dagger.internal.Provider;

import com.meldalio.logbook.common.legacy.userstore.UserStore;

import dagger.internal.Factory;

public final class DefaultProStore_Factory implements Factory<DefaultProStore> {
  private final Provider<ProSubscriptionStorage> proSubscriptionStorageProvider;

  private final Provider<UserStore> userStoreProvider;

  public DefaultProStore_Factory(Provider<ProSubscriptionStorage> proSubscriptionStorageProvider,
      Provider<UserStore> userStoreProvider) {
    this.proSubscriptionStorageProvider = proSubscriptionStorageProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public DefaultProStore get() {
    return newInstance(proSubscriptionStorageProvider.get(), userStoreProvider.get());
  }

  public static DefaultProStore_Factory create(
      Provider<ProSubscriptionStorage> proSubscriptionStorageProvider,
      Provider<UserStore> userStoreProvider) {
    return new DefaultProStore_Factory(proSubscriptionStorageProvider, userStoreProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies; the arguments go
   * straight to the constructor with no null check in between.
   */
  public static DefaultProStore newInstance(ProSubscriptionStorage proSubscriptionStorage,
      UserStore userStore) {
    return new DefaultProStore(proSubscriptionStorage, userStore);
  }
}
