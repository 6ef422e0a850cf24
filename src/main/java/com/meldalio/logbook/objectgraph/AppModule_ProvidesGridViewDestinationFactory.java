/*
 * Supplies a GridViewDestinationProvider from AppModule.providesGridViewDestination, which takes
 * no arguments, so the factory holds only the module and asks it again on each get call.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.integration.navigation.legacy.GridViewDestinationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGridViewDestinationFactory implements Factory<GridViewDestinationProvider> {
  private final AppModule module;

  public AppModule_ProvidesGridViewDestinationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GridViewDestinationProvider get() {
    return providesGridViewDestination(module);
  }

  public static AppModule_ProvidesGridViewDestinationFactory create(AppModule module) {
    return new AppModule_ProvidesGridViewDestinationFactory(module);
  }

  /**
   * The module's value is null-checked, so a missing destination fails here with
   * NullPointerException rather than at navigation time.
   */
  public static GridViewDestinationProvider providesGridViewDestination(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGridViewDestination());
  }
}
