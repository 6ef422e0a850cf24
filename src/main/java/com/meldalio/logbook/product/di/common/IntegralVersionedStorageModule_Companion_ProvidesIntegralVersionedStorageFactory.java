package com.meldalio.logbook.product.di.common;

import android.content.Context;

import com.meldalio.integralversionedstorage.IntegralVersionedStorage;

import og.b_2;

import zt.d_2;
import zt.g_2;

/**
 * Builds IntegralVersionedStorage from the context alone. Nothing is cached here: each get() reads
 * the context provider and calls the module again.
 */
public final class IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory implements d_2<IntegralVersionedStorage> {
  private final g_2<Context> contextProvider;

  private IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory(
      g_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegralVersionedStorage get() {
    return providesIntegralVersionedStorage(contextProvider.get());
  }

  public static IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory create(
      g_2<Context> contextProvider) {
    return new IntegralVersionedStorageModule_Companion_ProvidesIntegralVersionedStorageFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context.
   */
  public static IntegralVersionedStorage providesIntegralVersionedStorage(Context context) {
    IntegralVersionedStorage storage = IntegralVersionedStorageModule.Companion.providesIntegralVersionedStorage(context);
    // ensures the module did not return null
    b_2.j(storage);
    return storage;
  }
}
