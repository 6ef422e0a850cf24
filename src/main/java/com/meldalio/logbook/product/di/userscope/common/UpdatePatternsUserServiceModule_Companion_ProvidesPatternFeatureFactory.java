package com.meldalio.logbook.product.di.userscope.common;

import com.meldalio.cgm.feature.pattern.api.PatternFeature;
import com.meldalio.cgm.product.cgm.CgmGroundControl;

import checks.NullCheck;

import inject.Factory;
import inject.Provider2;

/**
 * Supplies the PatternFeature obtained from CgmGroundControl through
 * UpdatePatternsUserServiceModule.Companion.
 */
public final class UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory implements Factory<PatternFeature> {
  private final Provider2<CgmGroundControl> cgmGroundControlProvider;

  private UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory(
      Provider2<CgmGroundControl> cgmGroundControlProvider) {
    this.cgmGroundControlProvider = cgmGroundControlProvider;
  }

  @Override
  public PatternFeature get() {
    // Reads the ground control provider on every call; no feature instance is kept by this
    // factory.
    return providesPatternFeature(cgmGroundControlProvider.get());
  }

  public static UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory create(
      Provider2<CgmGroundControl> cgmGroundControlProvider) {
    return new UpdatePatternsUserServiceModule_Companion_ProvidesPatternFeatureFactory(cgmGroundControlProvider);
  }

  public static PatternFeature providesPatternFeature(CgmGroundControl cgmGroundControl) {
    PatternFeature patternFeature = UpdatePatternsUserServiceModule.Companion.providesPatternFeature(cgmGroundControl);
    // get() routes through this method, so direct callers and get() pass the same check.
    NullCheck.ensureNotNull(patternFeature);
    return patternFeature;
  }
}
