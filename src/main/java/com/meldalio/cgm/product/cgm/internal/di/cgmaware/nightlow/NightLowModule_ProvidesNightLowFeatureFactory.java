/*
 * Dagger Factory that supplies a NightLowFeature by calling providesNightLowFeature on the held
 * NightLowModule on each get call, with no caching here.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.nightlow;

import com.meldalio.cgm.feature.nightlow.api.NightLowFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NightLowModule_ProvidesNightLowFeatureFactory implements Factory<NightLowFeature> {
  private final NightLowModule module;

  public NightLowModule_ProvidesNightLowFeatureFactory(NightLowModule module) {
    this.module = module;
  }

  @Override
  public NightLowFeature get() {
    return providesNightLowFeature(module);
  }

  public static NightLowModule_ProvidesNightLowFeatureFactory create(NightLowModule module) {
    return new NightLowModule_ProvidesNightLowFeatureFactory(module);
  }

  public static NightLowFeature providesNightLowFeature(NightLowModule instance) {
    // A null return from the module method becomes a NullPointerException, because a provides
    // method may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.providesNightLowFeature());
  }
}
