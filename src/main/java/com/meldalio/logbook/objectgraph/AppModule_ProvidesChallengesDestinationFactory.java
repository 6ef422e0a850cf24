/*
 * Supplies a ChallengesDestinationProvider by delegating to
 * AppModule.providesChallengesDestination, which takes no dependencies, so this factory holds only
 * the module.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.integration.navigation.legacy.ChallengesDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesChallengesDestinationFactory implements Factory<ChallengesDestinationProvider> {
  private final AppModule module;

  public AppModule_ProvidesChallengesDestinationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChallengesDestinationProvider get() {
    return providesChallengesDestination(module);
  }

  public static AppModule_ProvidesChallengesDestinationFactory create(AppModule module) {
    return new AppModule_ProvidesChallengesDestinationFactory(module);
  }

  /**
   * The module's return value is null-checked; a null result raises NullPointerException here
   * instead of later at the injection site.
   */
  public static ChallengesDestinationProvider providesChallengesDestination(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesChallengesDestination());
  }
}
