/*
 * Supplies the Application binding by taking the LogbookApplication from its provider and passing
 * it to AppModule.Companion.providesApplication. The static providesApplication is where the
 * module is invoked, and get only feeds it the provider's current value.
 */
package com.meldalio.logbook.objectgraph;

import android.app.Application;

import com.meldalio.logbook.LogbookApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesApplicationFactory implements Factory<Application> {
  private final Provider<LogbookApplication> logbookApplicationProvider;

  public AppModule_Companion_ProvidesApplicationFactory(
      Provider<LogbookApplication> logbookApplicationProvider) {
    this.logbookApplicationProvider = logbookApplicationProvider;
  }

  @Override
  public Application get() {
    return providesApplication(logbookApplicationProvider.get());
  }

  public static AppModule_Companion_ProvidesApplicationFactory create(
      Provider<LogbookApplication> logbookApplicationProvider) {
    return new AppModule_Companion_ProvidesApplicationFactory(logbookApplicationProvider);
  }

  public static Application providesApplication(LogbookApplication logbookApplication) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the graph as the Application.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesApplication(logbookApplication));
  }
}
