/*
 * Supplies a SystemFeatureChecker built by BlueCandyAndroidModule.providesSystemFeatureChecker
 * from a Context obtained lazily through its provider, and rejects a null result.
 */
package com.meldalio.bluecandy.android.objectgraph;

import android.content.Context;

import com.meldalio.bluecandy.android.system.SystemFeatureChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesSystemFeatureCheckerFactory implements Factory<SystemFeatureChecker> {
  private final BlueCandyAndroidModule module;

  private final Provider<Context> contextProvider;

  public BlueCandyAndroidModule_ProvidesSystemFeatureCheckerFactory(
      BlueCandyAndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemFeatureChecker get() {
    // The Context is requested from its provider only here, not at construction, so building this
    // factory does not need a Context yet.
    return providesSystemFeatureChecker(module, contextProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesSystemFeatureCheckerFactory create(
      BlueCandyAndroidModule module, Provider<Context> contextProvider) {
    return new BlueCandyAndroidModule_ProvidesSystemFeatureCheckerFactory(module, contextProvider);
  }

  public static SystemFeatureChecker providesSystemFeatureChecker(BlueCandyAndroidModule instance,
      Context context) {
    // A null return from the module becomes a NullPointerException instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.providesSystemFeatureChecker(context));
  }
}
