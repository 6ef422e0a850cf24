/*
 * Supplies a ConnectionNavigator by passing a CurrentActivityProvider, fetched fresh on each get
 * call, to the module's providesConnectionNavigator.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.crossmodulenavigation.ConnectionNavigator;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectionNavigatorFactory implements Factory<ConnectionNavigator> {
  private final AppModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public AppModule_ProvidesConnectionNavigatorFactory(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public ConnectionNavigator get() {
    // The activity source is fetched from its provider on each call; how long the navigator keeps
    // it is up to the module method.
    return providesConnectionNavigator(module, currentActivityProvider.get());
  }

  public static AppModule_ProvidesConnectionNavigatorFactory create(AppModule module,
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new AppModule_ProvidesConnectionNavigatorFactory(module, currentActivityProvider);
  }

  public static ConnectionNavigator providesConnectionNavigator(AppModule instance,
      CurrentActivityProvider currentActivityProvider) {
    // A null navigator from the module causes a NullPointerException from checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionNavigator(currentActivityProvider));
  }
}
