package com.meldalio.logbook.common.user.usersession.token.meldalio;

import android.content.SharedPreferences;

import com.meldalio.async.coroutine.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the Android token store from shared preferences, the meldaLio secure storage and a
 * dispatcher provider. Every get() returns a new store.
 */
public final class AndroidMeldaLioTokenStore_Factory implements Factory<AndroidMeldaLioTokenStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MeldaLioTokenSecureStorage> secureStorageProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private AndroidMeldaLioTokenStore_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MeldaLioTokenSecureStorage> secureStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AndroidMeldaLioTokenStore get() {
    // All three providers are resolved on each call, in constructor order. Any reordering here has
    // to match AndroidMeldaLioTokenStore's constructor exactly.
    return newInstance(sharedPreferencesProvider.get(), secureStorageProvider.get(), dispatcherProvider.get());
  }

  public static AndroidMeldaLioTokenStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MeldaLioTokenSecureStorage> secureStorageProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AndroidMeldaLioTokenStore_Factory(sharedPreferencesProvider, secureStorageProvider, dispatcherProvider);
  }

  public static AndroidMeldaLioTokenStore newInstance(SharedPreferences sharedPreferences,
      MeldaLioTokenSecureStorage secureStorage, DispatcherProvider dispatcherProvider) {
    return new AndroidMeldaLioTokenStore(sharedPreferences, secureStorage, dispatcherProvider);
  }
}
