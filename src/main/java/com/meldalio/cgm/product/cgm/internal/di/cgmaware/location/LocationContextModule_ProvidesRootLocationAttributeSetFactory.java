/*
 * Provides the root LocationAttributeSet by handing the CgmAwareComponent to
 * LocationContextModule, which derives the set from it. The component is obtained through a
 * provider at each get() call. A null set from the module stops injection with a
 * NullPointerException. No result is stored, so each get() goes back to the module.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.location;

import dagger.internal.Preconditions;

import com.meldalio.architecture.navigation.location.LocationAttributeSet;
import com.meldalio.cgm.product.cgm.internal.di.cgmaware.CgmAwareComponent;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationContextModule_ProvidesRootLocationAttributeSetFactory implements Factory<LocationAttributeSet> {
  private final LocationContextModule module;

  private final Provider<CgmAwareComponent> cgmAwareComponentProvider;

  private LocationContextModule_ProvidesRootLocationAttributeSetFactory(
      LocationContextModule module, Provider<CgmAwareComponent> cgmAwareComponentProvider) {
    this.module = module;
    this.cgmAwareComponentProvider = cgmAwareComponentProvider;
  }

  @Override
  public LocationAttributeSet get() {
    // The component is fetched before the module method runs; if the component provider fails, the
    // exception propagates and the module is never called.
    return providesRootLocationAttributeSet(module, cgmAwareComponentProvider.get());
  }

  public static LocationContextModule_ProvidesRootLocationAttributeSetFactory create(
      LocationContextModule module, Provider<CgmAwareComponent> cgmAwareComponentProvider) {
    return new LocationContextModule_ProvidesRootLocationAttributeSetFactory(module, cgmAwareComponentProvider);
  }

  public static LocationAttributeSet providesRootLocationAttributeSet(LocationContextModule instance,
      CgmAwareComponent cgmAwareComponent) {
    LocationAttributeSet set = instance.providesRootLocationAttributeSet(cgmAwareComponent);
    Preconditions.checkNotNullFromProvides(set);
    return set;
  }
}
