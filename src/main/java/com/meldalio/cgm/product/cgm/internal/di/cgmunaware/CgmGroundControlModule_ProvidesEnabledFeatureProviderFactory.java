/*
 * Supplies the EnabledFeatureProvider created by
 * CgmGroundControlModule.providesEnabledFeatureProvider. The factory stores just the module, so
 * get is a direct call to the static method with that module.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.enabledfeature.EnabledFeatureProvider;

import dagger.internal.Factory;

public final class CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory implements Factory<EnabledFeatureProvider> {
  private final CgmGroundControlModule module;

  private CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory(
      CgmGroundControlModule module) {
    this.module = module;
  }

  @Override
  public EnabledFeatureProvider get() {
    return providesEnabledFeatureProvider(module);
  }

  public static CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory create(
      CgmGroundControlModule module) {
    return new CgmGroundControlModule_ProvidesEnabledFeatureProviderFactory(module);
  }

  public static EnabledFeatureProvider providesEnabledFeatureProvider(
      CgmGroundControlModule instance) {
    EnabledFeatureProvider enabledFeatureProvider = instance.providesEnabledFeatureProvider();
    // A null from the module is turned into a NullPointerException here, so injected consumers can
    // treat the value as present.
    Preconditions.checkNotNullFromProvides(enabledFeatureProvider);
    return enabledFeatureProvider;
  }
}
