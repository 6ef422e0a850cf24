/*
 * Derives the root LocationAttributeSet from a PumpAwareComponent through LocationContextModule.
 * get fetches the component from its provider and passes it to the static
 * providesRootLocationAttributeSet, which calls the module and throws NullPointerException on a
 * null set.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.location;

import com.meldalio.architecture.navigation.location.LocationAttributeSet;
import com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpaware.PumpAwareComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LocationContextModule_ProvidesRootLocationAttributeSetFactory implements Factory {
  private final LocationContextModule module;

  /**
   * Must yield a PumpAwareComponent. Because the type is raw Provider, a mismatch shows up only as
   * ClassCastException in get.
   */
  private final Provider pumpAwareComponentProvider;

  private LocationContextModule_ProvidesRootLocationAttributeSetFactory(LocationContextModule module,
      Provider pumpAwareComponentProvider) {
    this.module = module;
    this.pumpAwareComponentProvider = pumpAwareComponentProvider;
  }

  @Override
  public LocationAttributeSet get() {
    // Each call fetches the component and builds the set again, since this factory keeps no result
    // between calls.
    return providesRootLocationAttributeSet(module, (PumpAwareComponent) pumpAwareComponentProvider.get());
  }

  public static LocationContextModule_ProvidesRootLocationAttributeSetFactory create(
      LocationContextModule module, Provider pumpAwareComponentProvider) {
    return new LocationContextModule_ProvidesRootLocationAttributeSetFactory(module, pumpAwareComponentProvider);
  }

  public static LocationAttributeSet providesRootLocationAttributeSet(LocationContextModule instance,
      PumpAwareComponent pumpAwareComponent) {
    LocationAttributeSet attributeSet = instance.providesRootLocationAttributeSet(pumpAwareComponent);
    Preconditions.checkNotNullFromProvides(attributeSet);
    return attributeSet;
  }
}
