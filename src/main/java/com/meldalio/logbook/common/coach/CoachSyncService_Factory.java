/*
 * Supplies CoachSyncService objects to a Dagger graph, built from the app build configuration, a
 * CoachHttpService and a CoachStore. The constructor or create stores a provider for each, and
 * every get call resolves all three and passes them to newInstance, which calls the service
 * constructor.
 */
package com.meldalio.logbook.common.coach;

import dagger.internal.Provider;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.coach.api.CoachHttpService;

import dagger.internal.Factory;

public final class CoachSyncService_Factory implements Factory {
  private final Provider buildConfigProvider;

  private final Provider coachHttpServiceProvider;

  private final Provider coachStoreProvider;

  public CoachSyncService_Factory(Provider buildConfigProvider,
      Provider coachHttpServiceProvider, Provider coachStoreProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.coachHttpServiceProvider = coachHttpServiceProvider;
    this.coachStoreProvider = coachStoreProvider;
  }

  @Override
  public CoachSyncService get() {
    // Each call builds a new service, and the three casts are checked only at runtime because the
    // providers are raw.
    return newInstance((AppBuildConfig) buildConfigProvider.get(), (CoachHttpService) coachHttpServiceProvider.get(), (CoachStore) coachStoreProvider.get());
  }

  public static CoachSyncService_Factory create(Provider buildConfigProvider,
      Provider coachHttpServiceProvider, Provider coachStoreProvider) {
    return new CoachSyncService_Factory(buildConfigProvider, coachHttpServiceProvider, coachStoreProvider);
  }

  public static CoachSyncService newInstance(AppBuildConfig buildConfig,
      CoachHttpService coachHttpService, CoachStore coachStore) {
    return new CoachSyncService(buildConfig, coachHttpService, coachStore);
  }
}
