/*
 * Supplies an AndroidServiceForegroundRunner typed to LogbookProductService, built by
 * LogbookForegroundServiceBindings.Companion from the Android Context and the AppBuildConfig.
 * get() resolves both providers on every call, the context first. No module instance is stored,
 * since the Companion is reached statically.
 */
package com.meldalio.logbook.product.di.dagger.modules.foreground;

import android.content.Context;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.foreground.AndroidServiceForegroundRunner;
import com.meldalio.logbook.product.LogbookProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookForegroundServiceBindings_Companion_ProvideLogbookProductForegroundRunnerFactory implements Factory<AndroidServiceForegroundRunner<LogbookProductService>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public LogbookForegroundServiceBindings_Companion_ProvideLogbookProductForegroundRunnerFactory(
      Provider<Context> contextProvider, Provider<AppBuildConfig> buildConfigProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public AndroidServiceForegroundRunner<LogbookProductService> get() {
    return provideLogbookProductForegroundRunner(contextProvider.get(), buildConfigProvider.get());
  }

  public static LogbookForegroundServiceBindings_Companion_ProvideLogbookProductForegroundRunnerFactory create(
      Provider<Context> contextProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new LogbookForegroundServiceBindings_Companion_ProvideLogbookProductForegroundRunnerFactory(contextProvider, buildConfigProvider);
  }

  /**
   * Callers that already hold a Context and an AppBuildConfig can call this directly, and it
   * applies the same null check as get().
   */
  public static AndroidServiceForegroundRunner<LogbookProductService> provideLogbookProductForegroundRunner(
      Context context, AppBuildConfig buildConfig) {
    // checkNotNullFromProvides throws NullPointerException if the Companion returns null.
    return Preconditions.checkNotNullFromProvides(LogbookForegroundServiceBindings.Companion.provideLogbookProductForegroundRunner(context, buildConfig));
  }
}
