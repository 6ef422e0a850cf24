/*
 * Exposes the module's SharedPreferences binding to Dagger, derived from an injected Context.
 * get() resolves the Context and passes it to the module's static method, and the result is
 * checked for null before it is returned. SharedPreferences is also the type the agent-id
 * persistence factory in this package takes as input.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralVersionedStorageModule_ProvidesSharedPreferences$logbook_android_common_integral_versioned_storageFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public IntegralVersionedStorageModule_ProvidesSharedPreferences$logbook_android_common_integral_versioned_storageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences$logbook_android_common_integral_versioned_storage(contextProvider.get());
  }

  public static IntegralVersionedStorageModule_ProvidesSharedPreferences$logbook_android_common_integral_versioned_storageFactory create(
      Provider<Context> contextProvider) {
    return new IntegralVersionedStorageModule_ProvidesSharedPreferences$logbook_android_common_integral_versioned_storageFactory(contextProvider);
  }

  public static SharedPreferences providesSharedPreferences$logbook_android_common_integral_versioned_storage(
      Context context) {
    // The module method decides which preferences file and mode are used; this wrapper only adds
    // the NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.providesSharedPreferences$logbook_android_common_integral_versioned_storage(context));
  }
}
