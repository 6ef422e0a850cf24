/*
 * Supplies an EditEntryNavigator from AppModule.providesEditEntryNavigator, which takes no
 * arguments, so the module is the only state this factory keeps.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.editentry.navigation.EditEntryNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEditEntryNavigatorFactory implements Factory<EditEntryNavigator> {
  private final AppModule module;

  public AppModule_ProvidesEditEntryNavigatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EditEntryNavigator get() {
    return providesEditEntryNavigator(module);
  }

  public static AppModule_ProvidesEditEntryNavigatorFactory create(AppModule module) {
    return new AppModule_ProvidesEditEntryNavigatorFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null navigator from the module into an immediate
   * NullPointerException.
   */
  public static EditEntryNavigator providesEditEntryNavigator(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEditEntryNavigator());
  }
}
