/*
 * Supplies an IntegralVersionedStorage by passing a Context to the companion method of
 * IntegralVersionedStorageModule and null-checking what it returns. Like the other
 * companion-backed factories here, it stores only a provider and no module instance.
 */
package com.meldalio.logbook.common.integralversionedstorage.objectgraph;

import android.content.Context;

import com.meldalio.integralversionedstorage.IntegralVersionedStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorage$logbook_android_common_integral_versioned_storageFactory implements Factory<IntegralVersionedStorage> {
  private final Provider<Context> contextProvider;

  public IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorage$logbook_android_common_integral_versioned_storageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegralVersionedStorage get() {
    // The Context is resolved at call time, so constructing the factory or calling create() does
    // not touch the Context provider.
    return providesIntegralVersionedStorage$logbook_android_common_integral_versioned_storage(contextProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorage$logbook_android_common_integral_versioned_storageFactory create(
      Provider<Context> contextProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorage$logbook_android_common_integral_versioned_storageFactory(contextProvider);
  }

  public static IntegralVersionedStorage providesIntegralVersionedStorage$logbook_android_common_integral_versioned_storage(
      Context context) {
    // Callers that already hold a Context can call this static method directly and still get the
    // non-null check.
    return Preconditions.checkNotNullFromProvides(IntegralVersionedStorageModule.Companion.providesIntegralVersionedStorage$logbook_android_common_integral_versioned_storage(context));
  }
}
