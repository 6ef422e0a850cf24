/*
 * Supplies the coach information sync service from SyncModule. get() reads the preferences and
 * scheduler providers at call time and passes them to the module method, whose null result is
 * rejected.
 */
package com.meldalio.android.objectgraph;

import android.content.SharedPreferences;

import com.meldalio.android.sync.CoachInformationSyncSubject;
import com.meldalio.async.rx.SchedulerProvider;
import com.meldalio.logbook.common.sync.SyncService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncModule_ProvidesCoachInformationSyncServiceFactory implements Factory<SyncService<CoachInformationSyncSubject>> {
  private final SyncModule module;

  /**
   * Typed only as SharedPreferences, because the "appConfig" qualifier is not part of the field's
   * type; whoever calls create must pass the provider for that qualified binding.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SyncModule_ProvidesCoachInformationSyncServiceFactory(SyncModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncService<CoachInformationSyncSubject> get() {
    // Providers are read on each call and nothing is cached here.
    return providesCoachInformationSyncService(module, sharedPreferencesProvider.get(), schedulerProvider.get());
  }

  public static SyncModule_ProvidesCoachInformationSyncServiceFactory create(SyncModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SyncModule_ProvidesCoachInformationSyncServiceFactory(module, sharedPreferencesProvider, schedulerProvider);
  }

  public static SyncService<CoachInformationSyncSubject> providesCoachInformationSyncService(
      SyncModule instance, SharedPreferences appConfigSharedPreferences,
      SchedulerProvider schedulerProvider) {
    // Throws a NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.providesCoachInformationSyncService(appConfigSharedPreferences, schedulerProvider));
  }
}
