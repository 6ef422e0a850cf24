/*
 * Builds a GmiCalculator from a CgmMeasurementDataStore and a DispatcherProvider by passing both
 * to the module's companion method. The store it consumes has the same type the store factory in
 * this package produces. Both providers are asked again on every get(), and nothing is cached in
 * this class.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.feature.gmi.GmiCalculator;
import com.meldalio.common.datastore.CgmMeasurementDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GmiModule_Companion_ProvidesGmiCalculatorFactory implements Factory<GmiCalculator> {
  private final Provider<CgmMeasurementDataStore> dataStoreProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public GmiModule_Companion_ProvidesGmiCalculatorFactory(
      Provider<CgmMeasurementDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GmiCalculator get() {
    // Java evaluates arguments left to right, so the store provider is resolved before the
    // dispatcher provider on each call.
    return providesGmiCalculator(dataStoreProvider.get(), dispatcherProvider.get());
  }

  public static GmiModule_Companion_ProvidesGmiCalculatorFactory create(
      Provider<CgmMeasurementDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GmiModule_Companion_ProvidesGmiCalculatorFactory(dataStoreProvider, dispatcherProvider);
  }

  public static GmiCalculator providesGmiCalculator(CgmMeasurementDataStore dataStore,
      DispatcherProvider dispatcherProvider) {
    // Static entry point that skips the providers; a null result from the companion method raises
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GmiModule.Companion.providesGmiCalculator(dataStore, dispatcherProvider));
  }
}
