/*
 * Supplies the WorkManager Configuration by passing a LogbookWorkerFactory to
 * LogbookWorkerFactoryModule. get() resolves the worker factory Provider and delegates to the
 * static method, which calls the module and rejects null through
 * Preconditions.checkNotNullFromProvides.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import androidx.work.Configuration;

import com.meldalio.logbook.product.di.dagger.modules.workerfactory.LogbookWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookWorkerFactoryModule_ProvidesLogbookWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final LogbookWorkerFactoryModule module;

  /**
   * Resolved inside get(), so the worker factory is obtained only when a Configuration is
   * requested.
   */
  private final Provider<LogbookWorkerFactory> logbookWorkerFactoryProvider;

  public LogbookWorkerFactoryModule_ProvidesLogbookWorkManagerConfigurationFactory(
      LogbookWorkerFactoryModule module,
      Provider<LogbookWorkerFactory> logbookWorkerFactoryProvider) {
    this.module = module;
    this.logbookWorkerFactoryProvider = logbookWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // Each call resolves the Provider and runs the module method again; no Configuration is kept
    // in this class.
    return providesLogbookWorkManagerConfiguration(module, logbookWorkerFactoryProvider.get());
  }

  public static LogbookWorkerFactoryModule_ProvidesLogbookWorkManagerConfigurationFactory create(
      LogbookWorkerFactoryModule module,
      Provider<LogbookWorkerFactory> logbookWorkerFactoryProvider) {
    return new LogbookWorkerFactoryModule_ProvidesLogbookWorkManagerConfigurationFactory(module, logbookWorkerFactoryProvider);
  }

  public static Configuration providesLogbookWorkManagerConfiguration(
      LogbookWorkerFactoryModule instance, LogbookWorkerFactory logbookWorkerFactory) {
    // A null Configuration from the module causes a NullPointerException here rather than at the
    // point where the Configuration is used.
    return Preconditions.checkNotNullFromProvides(instance.providesLogbookWorkManagerConfiguration(logbookWorkerFactory));
  }
}
