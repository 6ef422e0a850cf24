package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.crossmodulenavigation.CoachDestinationProvider;

import fd.J_2;

import xc.d_2;

/**
 * Has no fields, since the destination comes from a static companion method that takes no inputs.
 */
public final class AppModule_Companion_ProvidesCoachDestinationFactory implements d_2 {
  @Override
  public CoachDestinationProvider get() {
    return providesCoachDestination();
  }

  public static AppModule_Companion_ProvidesCoachDestinationFactory create() {
    return InstanceHolder.instance();
  }

  public static CoachDestinationProvider providesCoachDestination() {
    CoachDestinationProvider provider = AppModule.Companion.providesCoachDestination();
    J_2.t(provider);
    return provider;
  }

  /**
   * INSTANCE is built once, when this holder class is first initialized, so every create call
   * returns the same factory object.
   */
  public static final class InstanceHolder {
    private static final AppModule_Companion_ProvidesCoachDestinationFactory INSTANCE = new AppModule_Companion_ProvidesCoachDestinationFactory();

    private InstanceHolder() {}

    public static AppModule_Companion_ProvidesCoachDestinationFactory instance() {
      return INSTANCE;
    }
  }
}
