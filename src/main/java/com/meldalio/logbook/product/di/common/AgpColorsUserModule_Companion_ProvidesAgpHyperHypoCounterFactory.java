/*
 * Supplies an AgpHyperHypoCounter built by the companion of AgpColorsUserModule from the glucose
 * measurement store. create() wraps the store's Provider in a new factory, and each get() resolves
 * that provider anew and passes the store to the static method. That method can also be called
 * directly with a store already in hand.
 */
package com.meldalio.logbook.product.di.common;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.statistics.converters.AgpHyperHypoCounter;

import dagger.internal.Factory;
import dagger.internal.Provider;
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
public final class AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory implements Factory {
  // Resolved on every get(), not once at construction, so the counter gets whatever instance the
  // store binding yields at that time.
  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public AgpHyperHypoCounter get() {
    // The cast is unchecked at compile time because the Provider is raw, so a wrong binding
    // surfaces here as ClassCastException.
    return providesAgpHyperHypoCounter((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory create(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    return new AgpColorsUserModule_Companion_ProvidesAgpHyperHypoCounterFactory(glucoseConcentrationMeasurementStoreProvider);
  }

  // Returns whatever the companion builds, after passing it to Preconditions.checkNotNullFromProvides.
  public static AgpHyperHypoCounter providesAgpHyperHypoCounter(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    AgpHyperHypoCounter counter = AgpColorsUserModule.Companion.providesAgpHyperHypoCounter(glucoseConcentrationMeasurementStore);
    Preconditions.checkNotNullFromProvides(counter);
    return counter;
  }
}
