/*
 * Builds GlucoseConcentrationZoneColors for the graph by handing an EnabledFeatureProvider to
 * AppModule.providesGlucoseColors. Construction only stores the module and the provider; the
 * feature provider is resolved when get() runs.
 */
package com.meldalio.logbook.objectgraph;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGlucoseColorsFactory implements Factory<GlucoseConcentrationZoneColors> {
  private final AppModule module;

  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  public AppModule_ProvidesGlucoseColorsFactory(AppModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    this.module = module;
    this.enabledFeatureProvider = enabledFeatureProvider;
  }

  @Override
  public GlucoseConcentrationZoneColors get() {
    // The class keeps no copy of the returned colors, so every call repeats the lookup and the
    // module call.
    return providesGlucoseColors(module, enabledFeatureProvider.get());
  }

  public static AppModule_ProvidesGlucoseColorsFactory create(AppModule module,
      Provider<EnabledFeatureProvider> enabledFeatureProvider) {
    return new AppModule_ProvidesGlucoseColorsFactory(module, enabledFeatureProvider);
  }

  public static GlucoseConcentrationZoneColors providesGlucoseColors(AppModule module,
      EnabledFeatureProvider enabledFeatureProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null reach the code that asked for the colors.
    return Preconditions.checkNotNullFromProvides(module.providesGlucoseColors(enabledFeatureProvider));
  }
}
