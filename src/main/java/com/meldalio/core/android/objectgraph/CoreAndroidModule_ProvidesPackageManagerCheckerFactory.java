/*
 * Supplies a PackageManagerChecker by fetching a Context from its provider when requested and
 * passing it to CoreAndroidModule.providesPackageManagerChecker, with a non-null check on the
 * result.
 */
package com.meldalio.core.android.objectgraph;

import android.content.Context;

import com.meldalio.core.android.util.PackageManagerChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreAndroidModule_ProvidesPackageManagerCheckerFactory implements Factory<PackageManagerChecker> {
  private final CoreAndroidModule module;

  private final Provider<Context> contextProvider;

  public CoreAndroidModule_ProvidesPackageManagerCheckerFactory(CoreAndroidModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManagerChecker get() {
    // Context resolution and the module call both repeat on every get, because this factory holds
    // no instance.
    return providesPackageManagerChecker(module, contextProvider.get());
  }

  public static CoreAndroidModule_ProvidesPackageManagerCheckerFactory create(CoreAndroidModule module,
      Provider<Context> contextProvider) {
    return new CoreAndroidModule_ProvidesPackageManagerCheckerFactory(module, contextProvider);
  }

  public static PackageManagerChecker providesPackageManagerChecker(CoreAndroidModule instance,
      Context context) {
    // Throws NullPointerException if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesPackageManagerChecker(context));
  }
}
