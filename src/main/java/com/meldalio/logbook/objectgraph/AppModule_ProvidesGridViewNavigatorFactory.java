/*
 * Obtains a GridViewNavigator from the held AppModule's providesGridViewNavigator, which takes no
 * dependencies, and throws if that returns null; each get calls the module again.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.integration.navigation.legacy.GridViewNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGridViewNavigatorFactory implements Factory<GridViewNavigator> {
  private final AppModule module;

  public AppModule_ProvidesGridViewNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GridViewNavigator get() {
    return providesGridViewNavigator(module);
  }

  public static AppModule_ProvidesGridViewNavigatorFactory create(AppModule module) {
    return new AppModule_ProvidesGridViewNavigatorFactory(module);
  }

  public static GridViewNavigator providesGridViewNavigator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGridViewNavigator());
  }
}
