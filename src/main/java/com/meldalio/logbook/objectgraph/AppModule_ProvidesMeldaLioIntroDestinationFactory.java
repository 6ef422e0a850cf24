/*
 * Supplies AppModule's Destination<MeldaLioIntroArgs> as a Dagger Factory. get() forwards the held
 * module to the static providesMeldaLioIntroDestination, which calls the module method and throws
 * instead of returning null.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.crossmodulenavigation.MeldaLioIntroArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMeldaLioIntroDestinationFactory implements Factory<Destination<MeldaLioIntroArgs>> {
  private final AppModule module;

  public AppModule_ProvidesMeldaLioIntroDestinationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Destination<MeldaLioIntroArgs> get() {
    return providesMeldaLioIntroDestination(module);
  }

  public static AppModule_ProvidesMeldaLioIntroDestinationFactory create(AppModule module) {
    return new AppModule_ProvidesMeldaLioIntroDestinationFactory(module);
  }

  /**
   * Callers can use this without a factory instance. The module's result passes through
   * checkNotNullFromProvides, so a null becomes a NullPointerException here.
   */
  public static Destination<MeldaLioIntroArgs> providesMeldaLioIntroDestination(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMeldaLioIntroDestination());
  }
}
