/*
 * Hands out the CoachDestinationProvider from AppModule.Companion. The factory has no fields, so
 * the one shared instance from InstanceHolder serves every caller, and each get calls the
 * companion method again.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.crossmodulenavigation.CoachDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_Companion_ProvidesCoachDestinationFactory implements Factory {
  @Override
  public CoachDestinationProvider get() {
    return providesCoachDestination();
  }

  public static AppModule_Companion_ProvidesCoachDestinationFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Preconditions.checkNotNullFromProvides throws a NullPointerException when the companion method
   * returns null, so this method returns a provider or throws.
   */
  public static CoachDestinationProvider providesCoachDestination() {
    CoachDestinationProvider provider = AppModule.Companion.providesCoachDestination();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  /**
   * The JVM initializes this nested class on first use of instance(), so INSTANCE is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    private static final AppModule_Companion_ProvidesCoachDestinationFactory INSTANCE = new AppModule_Companion_ProvidesCoachDestinationFactory();

    private InstanceHolder() {}

    public static AppModule_Companion_ProvidesCoachDestinationFactory instance() {
      return INSTANCE;
    }
  }
}
