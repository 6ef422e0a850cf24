/*
 * Supplies a TimeInRangeCalculator built from three dependencies: a CgmRepo, a
 * GlucoseConcentrationMeasurementStore and a DispatcherProvider. The constructor only stores their
 * Providers, and nothing is resolved until get() runs. get() then pulls each dependency and passes
 * all three to the TimeInRangeModule companion, rejecting a null result.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class TimeInRangeModule_Companion_ProvidesTimeInRangeCalculatorFactory implements Factory<TimeInRangeCalculator> {
  private final Provider<CgmRepo> cgmRepoProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public TimeInRangeModule_Companion_ProvidesTimeInRangeCalculatorFactory(
      Provider<CgmRepo> cgmRepoProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Storing providers rather than values defers creating each dependency to get(), so building
    // this factory does not trigger any of them.
    this.cgmRepoProvider = cgmRepoProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TimeInRangeCalculator get() {
    // Java evaluates arguments left to right, so the repo, then the store, then the dispatcher
    // provider are resolved before the calculator is built. If an earlier one throws, the later
    // ones are never requested.
    return providesTimeInRangeCalculator(cgmRepoProvider.get(), glucoseConcentrationMeasurementStoreProvider.get(), dispatcherProvider.get());
  }

  public static TimeInRangeModule_Companion_ProvidesTimeInRangeCalculatorFactory create(
      Provider<CgmRepo> cgmRepoProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new TimeInRangeModule_Companion_ProvidesTimeInRangeCalculatorFactory(cgmRepoProvider, glucoseConcentrationMeasurementStoreProvider, dispatcherProvider);
  }

  public static TimeInRangeCalculator providesTimeInRangeCalculator(CgmRepo cgmRepo,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      DispatcherProvider dispatcherProvider) {
    // Static entry point for callers that already hold the three instances. A null from the
    // companion method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(TimeInRangeModule.Companion.providesTimeInRangeCalculator(cgmRepo, glucoseConcentrationMeasurementStore, dispatcherProvider));
  }
}
