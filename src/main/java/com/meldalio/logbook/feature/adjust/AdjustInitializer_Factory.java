/*
 * Creates AdjustInitializer objects, wiring a context, an enablement observer and a build
 * configuration taken from injected providers.
 */
package com.meldalio.logbook.feature.adjust;

import android.content.Context;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdjustInitializer_Factory implements Factory<AdjustInitializer> {
  private final Provider<Context> contextProvider;

  private final Provider<AdjustEnablementObserver> adjustEnablementObserverProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public AdjustInitializer_Factory(Provider<Context> contextProvider,
      Provider<AdjustEnablementObserver> adjustEnablementObserverProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.contextProvider = contextProvider;
    this.adjustEnablementObserverProvider = adjustEnablementObserverProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Resolves the three providers in constructor order and builds a new initializer on every call;
   * the observer comes from its own provider, so it is obtained through that binding rather than
   * built here.
   */
  @Override
  public AdjustInitializer get() {
    return newInstance(contextProvider.get(), adjustEnablementObserverProvider.get(), buildConfigProvider.get());
  }

  public static AdjustInitializer_Factory create(Provider<Context> contextProvider,
      Provider<AdjustEnablementObserver> adjustEnablementObserverProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    return new AdjustInitializer_Factory(contextProvider, adjustEnablementObserverProvider, buildConfigProvider);
  }

  /**
   * Direct construction path for callers that already hold the context, observer and build
   * configuration; no provider is consulted.
   */
  public static AdjustInitializer newInstance(Context context,
      AdjustEnablementObserver adjustEnablementObserver, AppBuildConfig buildConfig) {
    return new AdjustInitializer(context, adjustEnablementObserver, buildConfig);
  }
}
