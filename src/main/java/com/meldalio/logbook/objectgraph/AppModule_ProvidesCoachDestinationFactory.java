/*
 * Supplies a CoachDestinationProvider for Dagger from AppModule.providesCoachDestination. That
 * method takes no dependencies, so this factory holds only the module.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.crossmodulenavigation.CoachDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCoachDestinationFactory implements Factory<CoachDestinationProvider> {
  private final AppModule module;

  public AppModule_ProvidesCoachDestinationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CoachDestinationProvider get() {
    return providesCoachDestination(module);
  }

  public static AppModule_ProvidesCoachDestinationFactory create(AppModule module) {
    return new AppModule_ProvidesCoachDestinationFactory(module);
  }

  public static CoachDestinationProvider providesCoachDestination(AppModule module) {
    // With no inputs, every get() invokes the module method again; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesCoachDestination());
  }
}
