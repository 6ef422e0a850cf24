/*
 * Supplies GeneratePerfectValueInMgdlForReportDownloadUseCase instances built on a
 * GlucoseConcentrationMeasurementStore. get reads the store from the stored provider, and
 * newInstance passes it to the constructor.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneratePerfectValueInMgdlForReportDownloadUseCase_Factory implements Factory<GeneratePerfectValueInMgdlForReportDownloadUseCase> {
  /**
   * Untyped provider; get casts what it yields to GlucoseConcentrationMeasurementStore.
   */
  private final Provider glucoseConcentrationMeasurementStoreProvider;

  public GeneratePerfectValueInMgdlForReportDownloadUseCase_Factory(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public GeneratePerfectValueInMgdlForReportDownloadUseCase get() {
    // Each call asks the provider again and builds a new use case; whether the store is shared
    // between use cases depends on what that provider returns.
    return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static GeneratePerfectValueInMgdlForReportDownloadUseCase_Factory create(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    return new GeneratePerfectValueInMgdlForReportDownloadUseCase_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  /**
   * Static entry point for building the use case directly from a store; get also goes through it.
   */
  public static GeneratePerfectValueInMgdlForReportDownloadUseCase newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new GeneratePerfectValueInMgdlForReportDownloadUseCase(glucoseConcentrationMeasurementStore);
  }
}
