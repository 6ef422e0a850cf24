/*
 * Supplies a TimeInRangeCalculator that TimeInRangeModule.Companion builds from a CgmRepo, a
 * GlucoseConcentrationMeasurementStore and a DispatcherProvider. The constructor stores three
 * providers. get resolves them in that order and passes the results to the static method, which
 * calls the companion and rejects a null result. No module instance is held because the companion
 * is reached statically, and no result is cached, so each get call repeats the whole path. The
 * returned calculator type is also an input of the daily time-in-range factory in this package.
 */
package com.meldalio.logbook.product.di.dagger.modules.userscope;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeInRangeModule_Companion_ProvidesTimeInRangeCalculatorFactory implements Factory<TimeInRangeCalculator> {
  private final Provider<CgmRepo> cgmRepoProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * Holds a javax Provider of DispatcherProvider, which get resolves last, after the repo and the
   * store.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public TimeInRangeModule_Companion_ProvidesTimeInRangeCalculatorFactory(
      Provider<CgmRepo> cgmRepoProvider,
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.cgmRepoProvider = cgmRepoProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TimeInRangeCalculator get() {
    // An exception from any of the three providers ends the call before the companion runs.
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
    // Throws NullPointerException when the companion returns null and otherwise passes its
    // calculator through unchanged.
    return Preconditions.checkNotNullFromProvides(TimeInRangeModule.Companion.providesTimeInRangeCalculator(cgmRepo, glucoseConcentrationMeasurementStore, dispatcherProvider));
  }
}
