/*
 * Builds a GmiCalculator on demand. get() first resolves a CgmMeasurementDataStore and then a
 * GmiDataSufficiencyProvider from their providers, passes both to GmiModule, and rejects a null
 * result. The two dependency providers are held unresolved and asked again on every get(), so
 * their own scoping decides whether instances are shared.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmaware.gmi;

import dagger.internal.Preconditions;

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.cgm.common.gmi.GmiCalculator;
import com.meldalio.cgm.common.gmi.datasufficiency.GmiDataSufficiencyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GmiModule_ProvidesGmiCalculatorFactory implements Factory<GmiCalculator> {
  private final GmiModule module;

  private final Provider<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider;

  private final Provider<GmiDataSufficiencyProvider> gmiDataSufficiencyProvider;

  private GmiModule_ProvidesGmiCalculatorFactory(
      GmiModule module,
      Provider<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider,
      Provider<GmiDataSufficiencyProvider> gmiDataSufficiencyProvider) {
    this.module = module;
    this.cgmMeasurementDataStoreProvider = cgmMeasurementDataStoreProvider;
    this.gmiDataSufficiencyProvider = gmiDataSufficiencyProvider;
  }

  @Override
  public GmiCalculator get() {
    // Arguments are evaluated left to right, so the data store provider is always called before
    // the sufficiency provider.
    return providesGmiCalculator(module, cgmMeasurementDataStoreProvider.get(), gmiDataSufficiencyProvider.get());
  }

  public static GmiModule_ProvidesGmiCalculatorFactory create(
      GmiModule module,
      Provider<CgmMeasurementDataStore> cgmMeasurementDataStoreProvider,
      Provider<GmiDataSufficiencyProvider> gmiDataSufficiencyProvider) {
    return new GmiModule_ProvidesGmiCalculatorFactory(module, cgmMeasurementDataStoreProvider, gmiDataSufficiencyProvider);
  }

  /**
   * Static so a caller that already holds both dependencies can obtain the calculator without
   * constructing a factory; it keeps the same null check as get().
   */
  public static GmiCalculator providesGmiCalculator(GmiModule instance,
      CgmMeasurementDataStore cgmMeasurementDataStore, GmiDataSufficiencyProvider gmiDataSufficiencyProvider) {
    GmiCalculator calculator = instance.providesGmiCalculator(cgmMeasurementDataStore, gmiDataSufficiencyProvider);
    Preconditions.checkNotNullFromProvides(calculator);
    return calculator;
  }
}
