/*
 * Supplies a DebugDestinationProvider that AppModule builds with no dependencies. get() and the
 * static method both go straight to the module.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.integration.navigation.legacy.DebugDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDebugDestinationFactory implements Factory<DebugDestinationProvider> {
  private final AppModule module;

  /**
   * Holds only the module, because the module's provide method takes no arguments.
   */
  public AppModule_ProvideDebugDestinationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DebugDestinationProvider get() {
    return provideDebugDestination(module);
  }

  public static AppModule_ProvideDebugDestinationFactory create(AppModule module) {
    return new AppModule_ProvideDebugDestinationFactory(module);
  }

  public static DebugDestinationProvider provideDebugDestination(AppModule instance) {
    // A null from provideDebugDestination triggers a NullPointerException here instead of reaching
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugDestination());
  }
}
