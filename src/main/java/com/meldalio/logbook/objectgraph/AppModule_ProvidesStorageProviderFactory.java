/*
 * Supplies a StorageProvider built from an Android Context by AppModule.providesStorageProvider.
 * Construction only records the module and the context provider.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.logbook.common.io.StorageProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesStorageProviderFactory implements Factory<StorageProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesStorageProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageProvider get() {
    // Every call resolves the Context anew and asks the module for a StorageProvider; this class
    // keeps no reference to earlier results.
    return providesStorageProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesStorageProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesStorageProviderFactory(module, contextProvider);
  }

  public static StorageProvider providesStorageProvider(AppModule module, Context context) {
    // A null return from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesStorageProvider(context));
  }
}
