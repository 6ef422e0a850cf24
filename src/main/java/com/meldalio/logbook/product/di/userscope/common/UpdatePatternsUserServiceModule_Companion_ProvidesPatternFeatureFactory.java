/*
 * Supplies a PatternFeature by taking a CgmGroundControl from its single provider and handing it
 * to the companion provider method of UpdatePatternsUserServiceModule, rejecting a null result
 * before it is returned.
 */
package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.cgm.feature.pattern.api.PatternFeature;
import com.meldalio.cgm.product.cgm.CgmGroundControl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory implements Factory<PatternFeature> {
  private final Provider<CgmGroundControl> cgmGroundControlProvider;

  private UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public PatternFeature get() {
    return providesPatternFeature(cgmGroundControlProvider.get());
  }

  public static UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory create(
      Provider<CgmGroundControl> cgmGroundControlProvider) {
    // The constructor is private, so create is the only way to build this factory.
    return new UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory(cgmGroundControlProvider);
  }

  public static PatternFeature providesPatternFeature(CgmGroundControl cgmGroundControl) {
    PatternFeature patternFeature = UpdatePatternsUserServiceModule.Companion.providesPatternFeature(cgmGroundControl);
    // A null from the module method raises a NullPointerException here instead of being injected
    // as a missing PatternFeature.
    Preconditions.checkNotNullFromProvides(patternFeature);
    return patternFeature;
  }
}
