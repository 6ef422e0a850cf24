/*
 * Supplies the Function0 returning Boolean that the CgmGroundControl factory takes as its
 * dark-mode input, obtained from the module's no-argument providesIsDarkMode.
 */
package com.meldalio.logbook.integration.cgm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class ConfidenceCgmIntegrationBindings_ProvidesIsDarkModeFactory implements Factory<Function0<Boolean>> {
  private final ConfidenceCgmIntegrationBindings module;

  public ConfidenceCgmIntegrationBindings_ProvidesIsDarkModeFactory(
      ConfidenceCgmIntegrationBindings module) {
    this.module = module;
  }

  @Override
  public Function0<Boolean> get() {
    return providesIsDarkMode(module);
  }

  public static ConfidenceCgmIntegrationBindings_ProvidesIsDarkModeFactory create(
      ConfidenceCgmIntegrationBindings module) {
    return new ConfidenceCgmIntegrationBindings_ProvidesIsDarkModeFactory(module);
  }

  public static Function0<Boolean> providesIsDarkMode(ConfidenceCgmIntegrationBindings instance) {
    // Only the function object is checked for null; the Boolean it yields when later invoked is
    // not checked here.
    return Preconditions.checkNotNullFromProvides(instance.providesIsDarkMode());
  }
}
