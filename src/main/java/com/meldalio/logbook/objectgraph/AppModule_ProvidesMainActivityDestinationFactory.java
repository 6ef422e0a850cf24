/*
 * Supplies a Destination typed with MainActivityArgs by delegating to
 * AppModule.providesMainActivityDestination, which takes no arguments. The generic type is kept in
 * the Factory signature, so this binding only satisfies injection points that ask for Destination
 * of MainActivityArgs.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.architecture.navigation.destination.Destination;
import com.meldalio.logbook.common.crossmodulenavigation.MainActivityArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMainActivityDestinationFactory implements Factory<Destination<MainActivityArgs>> {
  private final AppModule module;

  public AppModule_ProvidesMainActivityDestinationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Destination<MainActivityArgs> get() {
    return providesMainActivityDestination(module);
  }

  public static AppModule_ProvidesMainActivityDestinationFactory create(AppModule module) {
    return new AppModule_ProvidesMainActivityDestinationFactory(module);
  }

  /**
   * Returns the module's destination after a null check; a null value raises NullPointerException
   * from checkNotNullFromProvides.
   */
  public static Destination<MainActivityArgs> providesMainActivityDestination(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainActivityDestination());
  }
}
