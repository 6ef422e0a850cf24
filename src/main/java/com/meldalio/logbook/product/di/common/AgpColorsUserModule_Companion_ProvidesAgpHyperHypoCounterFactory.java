package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.statistics.converters.AgpHyperHypoCounter;

import og.b_2;

import zt.d_2;
import zt.g_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory implements d_2 {
  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory(
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public AgpHyperHypoCounter get() {
    // A provider bound to the wrong type shows up only here, as a ClassCastException on the cast.
    return providesAgpHyperHypoCounter((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory create(
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    return new AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory(glucoseConcentrationMeasurementStoreProvider);
  }

  // Returns whatever the companion builds, after passing it to b_2.j.
  public static AgpHyperHypoCounter providesAgpHyperHypoCounter(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    AgpHyperHypoCounter counter = AgpColorsUserModule.Companion.providesAgpHyperHypoCounter(glucoseConcentrationMeasurementStore);
    b_2.j(counter);
    return counter;
  }
}
