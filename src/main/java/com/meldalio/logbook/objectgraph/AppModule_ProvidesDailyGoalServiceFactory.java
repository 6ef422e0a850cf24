/*
 * Supplies a DailyGoalService for Dagger by resolving a LogEntryRepo and passing it to
 * AppModule.providesDailyGoalService, then checking the result is non-null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.monster.tile.goals.DailyGoalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDailyGoalServiceFactory implements Factory<DailyGoalService> {
  private final AppModule module;

  private final Provider<LogEntryRepo> repoProvider;

  public AppModule_ProvidesDailyGoalServiceFactory(AppModule module, Provider<LogEntryRepo> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public DailyGoalService get() {
    // Each call resolves the repo again and asks the module for a service. How this factory is
    // wrapped or scoped, not the factory itself, decides whether calls share one service.
    return providesDailyGoalService(module, repoProvider.get());
  }

  public static AppModule_ProvidesDailyGoalServiceFactory create(AppModule module,
      Provider<LogEntryRepo> repoProvider) {
    return new AppModule_ProvidesDailyGoalServiceFactory(module, repoProvider);
  }

  public static DailyGoalService providesDailyGoalService(AppModule module, LogEntryRepo repo) {
    // Throws NullPointerException on a null result from the module.
    return Preconditions.checkNotNullFromProvides(module.providesDailyGoalService(repo));
  }
}
