/*
 * Supplies the default AgpResourceGlucoseProvider to the dependency graph by delegating to the
 * companion of AgpColorsProductModule. The factory takes no inputs, so one shared factory held in
 * InstanceHolder serves every caller of create(). Each get() still calls the companion again
 * rather than caching its result.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.agpcolors.AgpResourceGlucoseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory implements Factory {
  @Override
  public AgpResourceGlucoseProvider get() {
    return providesDefaultAgpGlucoseConcentrationMeasurementProvider();
  }

  // Always returns the same factory object. The holder class is loaded, and INSTANCE built, on the
  // first call.
  public static AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static so the companion's provider can be had without a factory. Each call asks the companion
  // again, and the result goes through Preconditions.checkNotNullFromProvides before it is returned.
  public static AgpResourceGlucoseProvider providesDefaultAgpGlucoseConcentrationMeasurementProvider(
      ) {
    AgpResourceGlucoseProvider provider = AgpColorsProductModule.Companion.providesDefaultAgpGlucoseConcentrationMeasurementProvider();
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  public static final class InstanceHolder {
    /**
     * Built by class initialization, which the JVM runs at most once and under a lock, so
     * concurrent first calls to create() still see a single instance.
     */
    static final AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory INSTANCE = new AgpColorsProductModule_Companion_ProvidesDefaultAgpGlucoseConcentrationMeasurementProviderFactory();

    private InstanceHolder() {
    }
  }
}
