package com.meldalio.logbook.common.coach;

import provider.DependencyProvider;

import com.meldalio.buildconfig.AppBuildConfig;
import com.meldalio.logbook.common.coach.api.CoachHttpService;

import factory.Factory;

/**
 * Resolves build config, http service and store on each get() and builds a new CoachSyncService
 * every time.
 */
public final class CoachSyncService_Factory implements Factory {
  private final DependencyProvider buildConfigProvider;

  private final DependencyProvider coachHttpServiceProvider;

  private final DependencyProvider coachStoreProvider;

  public CoachSyncService_Factory(DependencyProvider buildConfigProvider,
      DependencyProvider coachHttpServiceProvider, DependencyProvider coachStoreProvider) {
    this.buildConfigProvider = buildConfigProvider;
    this.coachHttpServiceProvider = coachHttpServiceProvider;
    this.coachStoreProvider = coachStoreProvider;
  }

  @Override
  public CoachSyncService get() {
    // Providers are read left to right. Any one that returns an unexpected type throws
    // ClassCastException before the service is built.
    return newInstance((AppBuildConfig) buildConfigProvider.get(), (CoachHttpService) coachHttpServiceProvider.get(), (CoachStore) coachStoreProvider.get());
  }

  public static CoachSyncService_Factory create(DependencyProvider buildConfigProvider,
      DependencyProvider coachHttpServiceProvider, DependencyProvider coachStoreProvider) {
    return new CoachSyncService_Factory(buildConfigProvider, coachHttpServiceProvider, coachStoreProvider);
  }

  /**
   * Lets callers pass ready instances and skip the providers entirely.
   */
  public static CoachSyncService newInstance(AppBuildConfig buildConfig,
      CoachHttpService coachHttpService, CoachStore coachStore) {
    return new CoachSyncService(buildConfig, coachHttpService, coachStore);
  }
}
