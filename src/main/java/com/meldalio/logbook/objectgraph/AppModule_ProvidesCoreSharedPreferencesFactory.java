/*
 * Supplies the SharedPreferences bound for core use by handing a LogbookApplication, taken from
 * its provider, to the module's providesCoreSharedPreferences.
 */
package com.meldalio.logbook.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.logbook.LogbookApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCoreSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<LogbookApplication> logbookApplicationProvider;

  public AppModule_ProvidesCoreSharedPreferencesFactory(AppModule module,
      Provider<LogbookApplication> logbookApplicationProvider) {
    this.module = module;
    this.logbookApplicationProvider = logbookApplicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The application object is fetched on each get call, and the module is asked again every
    // time; this factory does not cache the preferences object.
    return providesCoreSharedPreferences(module, logbookApplicationProvider.get());
  }

  public static AppModule_ProvidesCoreSharedPreferencesFactory create(AppModule module,
      Provider<LogbookApplication> logbookApplicationProvider) {
    return new AppModule_ProvidesCoreSharedPreferencesFactory(module, logbookApplicationProvider);
  }

  /**
   * Static form usable without a factory instance; a null result from the module is rejected with
   * NullPointerException.
   */
  public static SharedPreferences providesCoreSharedPreferences(AppModule instance,
      LogbookApplication logbookApplication) {
    return Preconditions.checkNotNullFromProvides(instance.providesCoreSharedPreferences(logbookApplication));
  }
}
