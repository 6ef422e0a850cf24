/*
 * Supplies a GmiCalculator by resolving a CgmMeasurementDataStore and a DispatcherProvider and
 * passing both to the companion method of GmiModule, which decides how the calculator is built.
 * The static providesGmiCalculator is shared by get() and any direct caller, and rejects a null
 * result.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.CgmMeasurementDataStore;
import com.meldalio.cgm.common.gmi.GmiCalculator;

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
    // Arguments are evaluated left to right, so the data store provider is resolved before the
    // dispatcher provider.
    return providesGmiCalculator(dataStoreProvider.get(), dispatcherProvider.get());
  }

  public static GmiModule_Companion_ProvidesGmiCalculatorFactory create(
      Provider<CgmMeasurementDataStore> dataStoreProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new GmiModule_Companion_ProvidesGmiCalculatorFactory(dataStoreProvider, dispatcherProvider);
  }

  public static GmiCalculator providesGmiCalculator(CgmMeasurementDataStore dataStore,
      DispatcherProvider dispatcherProvider) {
    GmiCalculator gmiCalculator = GmiModule.Companion.providesGmiCalculator(dataStore, dispatcherProvider);
    // A null from the module method fails here with a NullPointerException instead of reaching the
    // code that asked for a GmiCalculator.
    Preconditions.checkNotNull(gmiCalculator);
    return gmiCalculator;
  }
}
