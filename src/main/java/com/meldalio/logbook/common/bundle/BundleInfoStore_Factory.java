/*
 * Supplies BundleInfoStore objects to a Dagger graph from three providers held in fields: bundle
 * secure storage, a coroutine dispatcher provider and shared preferences. Each get call resolves
 * all three, casts them and passes them to newInstance, which calls the constructor. The static
 * newInstance also lets callers build a store from values they already hold.
 */
package com.meldalio.logbook.common.bundle;

import dagger.internal.Provider;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;

public final class BundleInfoStore_Factory implements Factory {
  private final Provider bundleSecureStorageProvider;

  private final Provider dispatcherProvider;

  private final Provider sharedPreferencesProvider;

  public BundleInfoStore_Factory(Provider bundleSecureStorageProvider,
      Provider dispatcherProvider, Provider sharedPreferencesProvider) {
    this.bundleSecureStorageProvider = bundleSecureStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BundleInfoStore get() {
    // Providers are resolved left to right in constructor order, and each cast is checked only at
    // runtime because the providers are raw.
    return newInstance((BundleSecureStorage) bundleSecureStorageProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
  }

  public static BundleInfoStore_Factory create(Provider bundleSecureStorageProvider,
      Provider dispatcherProvider, Provider sharedPreferencesProvider) {
    return new BundleInfoStore_Factory(bundleSecureStorageProvider, dispatcherProvider, sharedPreferencesProvider);
  }

  public static BundleInfoStore newInstance(BundleSecureStorage bundleSecureStorage,
      DispatcherProvider dispatcherProvider, SharedPreferences sharedPreferences) {
    return new BundleInfoStore(bundleSecureStorage, dispatcherProvider, sharedPreferences);
  }
}
