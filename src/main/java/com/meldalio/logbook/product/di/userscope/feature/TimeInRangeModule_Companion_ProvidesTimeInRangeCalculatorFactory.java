/*
 * Supplies a TimeInRangeCalculator from a CgmRepo, a GlucoseConcentrationMeasurementStore and a
 * DispatcherProvider, delegating construction to the companion method of TimeInRangeModule. The
 * three providers are stored without being resolved; get fetches all three, in that order, and
 * passes them to the static providesTimeInRangeCalculator, which both get and direct callers use
 * and which rejects a null result.
 */
package com.meldalio.logbook.product.di.userscope.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.sensormeasurement.cgm.CgmRepo;
import com.meldalio.logbook.common.timeinrange.TimeInRangeCalculator;

public final class TimeInRangeModule_Companion_ProvidesTimeInRangeCalculatorFactory implements Factory<TimeInRangeCalculator> {
  private final Provider<CgmRepo> cgmRepoProvider;

  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Storing providers only means constructing the factory touches neither the repository, the
   * measurement store nor the dispatcher provider.
   */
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
    // Each call resolves the repository first, then the measurement store, then the dispatcher
    // provider; whether these are shared or new depends on the providers passed in.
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
    TimeInRangeCalculator timeInRangeCalculator = TimeInRangeModule.Companion.providesTimeInRangeCalculator(cgmRepo, glucoseConcentrationMeasurementStore, dispatcherProvider);
    // A null calculator from the module fails here with a NullPointerException rather than being
    // handed to callers.
    Preconditions.checkNotNull(timeInRangeCalculator);
    return timeInRangeCalculator;
  }
}
