/*
 * Creates an AndroidServiceForegroundRunner typed to LogbookProductService from a Context and an
 * AppBuildConfig. Both are pulled from providers on each get and passed to the module's Companion
 * method. The static provideLogbookProductForegroundRunner holds the call and the null check, so
 * get is a thin wrapper over it.
 */
package com.meldalio.logbook.product.di.integration;

import android.content.Context;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.foreground.AndroidServiceForegroundRunner;
import com.meldalio.logbook.product.LogbookProductService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger keys bindings by the full generic type, so only a request for a runner of
 * LogbookProductService reaches this factory; a runner typed to another service does not.
 */
public final class LogbookForegroundServiceModule_Companion_ProvideLogbookProductForegroundRunnerFactory implements Factory<AndroidServiceForegroundRunner<LogbookProductService>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private LogbookForegroundServiceModule_Companion_ProvideLogbookProductForegroundRunnerFactory(
      Provider<Context> contextProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public AndroidServiceForegroundRunner<LogbookProductService> get() {
    // The Context is resolved before the build config, matching the parameter order of the module
    // method.
    return provideLogbookProductForegroundRunner(contextProvider.get(), buildConfigProvider.get());
  }

  public static LogbookForegroundServiceModule_Companion_ProvideLogbookProductForegroundRunnerFactory create(
      Provider<Context> contextProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new LogbookForegroundServiceModule_Companion_ProvideLogbookProductForegroundRunnerFactory(contextProvider, buildConfigProvider);
  }

  public static AndroidServiceForegroundRunner<LogbookProductService> provideLogbookProductForegroundRunner(
      Context context, AppBuildConfig buildConfig) {
    AndroidServiceForegroundRunner<LogbookProductService> runner = LogbookForegroundServiceModule.Companion.provideLogbookProductForegroundRunner(context, buildConfig);
    Preconditions.checkNotNullFromProvides(runner);
    return runner;
  }
}
