/*
 * Supplies an IntegralVersionedStorage to Dagger. Each get call resolves a Context from the stored
 * provider and passes it to the module companion's providesIntegralVersionedStorage, which must
 * not return null. The factory is built around the Context provider by create, and the static
 * provides method can also be called directly with a Context.
 */
package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.integralversionedstorage.IntegralVersionedStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory implements Factory<IntegralVersionedStorage> {
  private final Provider<Context> contextProvider;

  private IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the Context provider again on every call and does not keep the storage it returns.
   */
  @Override
  public IntegralVersionedStorage get() {
    return providesIntegralVersionedStorage(contextProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory create(
      Provider<Context> contextProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory(contextProvider);
  }

  public static IntegralVersionedStorage providesIntegralVersionedStorage(Context context) {
    IntegralVersionedStorage storage = IntegralVersionedStorageModule.Companion.providesIntegralVersionedStorage(context);
    // ensures the module did not return null
    Preconditions.checkNotNullFromProvides(storage);
    // Reached only with a non-null storage, since a null result makes the check above throw.
    return storage;
  }
}
