/*
 * Exposes the LogbookApplication instance as android.app.Application for Dagger. It passes the
 * instance through AppModule.providesApplication and checks that the result is non-null.
 */
package com.meldalio.logbook.objectgraph;

import android.app.Application;

import com.meldalio.logbook.LogbookApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesApplicationFactory implements Factory<Application> {
  private final AppModule module;

  private final Provider<LogbookApplication> logbookApplicationProvider;

  public AppModule_ProvidesApplicationFactory(AppModule module,
      Provider<LogbookApplication> logbookApplicationProvider) {
    this.module = module;
    this.logbookApplicationProvider = logbookApplicationProvider;
  }

  @Override
  public Application get() {
    // Each call asks the LogbookApplication provider again and routes the result through the
    // module. Consumers that depend on Application therefore get whatever the module method
    // returns for it.
    return providesApplication(module, logbookApplicationProvider.get());
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module,
      Provider<LogbookApplication> logbookApplicationProvider) {
    return new AppModule_ProvidesApplicationFactory(module, logbookApplicationProvider);
  }

  public static Application providesApplication(AppModule module,
      LogbookApplication logbookApplication) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesApplication(logbookApplication));
  }
}
