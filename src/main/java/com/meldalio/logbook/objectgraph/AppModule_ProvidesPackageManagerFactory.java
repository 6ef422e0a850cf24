/*
 * Obtains the Android PackageManager for the graph by passing the Context from contextProvider to
 * AppModule.providesPackageManager.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPackageManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    // The Context is looked up only here, at each get(), so building the factory does not need a
    // Context to exist yet.
    return providesPackageManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesPackageManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesPackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providesPackageManager(AppModule module, Context context) {
    // A null PackageManager from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesPackageManager(context));
  }
}
