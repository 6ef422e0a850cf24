/*
 * Builds GeneratePerfectValueInMgdlForReportDownloadUseCase objects, each from a
 * GlucoseConcentrationMeasurementStore. The create method wraps a provider of that store. Each get
 * call resolves the provider and passes the store to newInstance, which calls the use case
 * constructor.
 */
package com.meldalio.logbook.feature.report.usecase.generate;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeneratePerfectValueInMgdlForReportDownloadUseCase_Factory implements Factory<GeneratePerfectValueInMgdlForReportDownloadUseCase> {
  /**
   * Resolved on each get call, so every use case receives whatever store the provider returns at
   * that moment.
   */
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private GeneratePerfectValueInMgdlForReportDownloadUseCase_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public GeneratePerfectValueInMgdlForReportDownloadUseCase get() {
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static GeneratePerfectValueInMgdlForReportDownloadUseCase_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new GeneratePerfectValueInMgdlForReportDownloadUseCase_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  /**
   * Builds the use case directly from a store the caller already holds, with no provider involved.
   */
  public static GeneratePerfectValueInMgdlForReportDownloadUseCase newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new GeneratePerfectValueInMgdlForReportDownloadUseCase(glucoseConcentrationMeasurementStore);
  }
}
