/*
 * Supplies SharedPreferences by passing a Context to the companion method of
 * IntegralVersionedStorageModule and null-checking the result. The Context provider is the only
 * state held, and it is read only inside get().
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralVersionedStorageModule_Companion_ProvidesSharedPreferences$logbook_android_common_integral_versioned_storageFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public IntegralVersionedStorageModule_Companion_ProvidesSharedPreferences$logbook_android_common_integral_versioned_storageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get() fetches the Context afresh and calls the companion method again. Which
    // preferences are opened is decided by that method, not here.
    return providesSharedPreferences$logbook_android_common_integral_versioned_storage(contextProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesSharedPreferences$logbook_android_common_integral_versioned_storageFactory create(
      Provider<Context> contextProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesSharedPreferences$logbook_android_common_integral_versioned_storageFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences$logbook_android_common_integral_versioned_storage(
      Context context) {
    // A null from the companion method surfaces as a NullPointerException at this point, not later
    // when the preferences are first used.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.Companion.providesSharedPreferences$logbook_android_common_integral_versioned_storage(context));
  }
}
