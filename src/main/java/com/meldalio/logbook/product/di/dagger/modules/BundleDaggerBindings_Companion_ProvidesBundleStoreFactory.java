/*
 * Supplies a BundleStore backed by SharedPreferences. Unlike the module factories beside it, it
 * holds no module instance: the static providesBundleStore calls BundleDaggerBindings.Companion
 * directly, so only the preferences provider is stored.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import android.content.SharedPreferences;

import com.meldalio.logbook.common.bundle.BundleStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BundleDaggerBindings_Companion_ProvidesBundleStoreFactory implements Factory<BundleStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BundleDaggerBindings_Companion_ProvidesBundleStoreFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BundleStore get() {
    // Each get() does a fresh SharedPreferences lookup and a fresh call to the companion; a null
    // store throws NullPointerException inside providesBundleStore.
    return providesBundleStore(sharedPreferencesProvider.get());
  }

  public static BundleDaggerBindings_Companion_ProvidesBundleStoreFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BundleDaggerBindings_Companion_ProvidesBundleStoreFactory(sharedPreferencesProvider);
  }

  public static BundleStore providesBundleStore(SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(BundleDaggerBindings.Companion.providesBundleStore(sharedPreferences));
  }
}
