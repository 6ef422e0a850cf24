/*
 * Assembles GenerateReportRequestUseCase from six dependencies: the glucose and carbs measurement
 * stores, three helper use cases for calendar type, perfect value and first day of week, and a
 * ResourceProvider. get pulls one value from each stored provider, casts it and passes all six to
 * newInstance, which calls the constructor in that same order. The helper types are built by their
 * own factories in this package, so the constructor, create, newInstance and get must all keep one
 * argument order.
 */
package com.meldalio.logbook.feature.report.usecase;

import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateReportRequestUseCase_Factory implements Factory<GenerateReportRequestUseCase> {
  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private final Provider carbsMeasurementStoreProvider;

  /**
   * Yields GenerateCalendarTypeForReportDownloadUseCase; the field name is shorter than the type
   * it provides.
   */
  private final Provider generateCalendarTypeProvider;

  /**
   * Yields GeneratePerfectValueInMgdlForReportDownloadUseCase.
   */
  private final Provider generatePerfectValueProvider;

  /**
   * Yields GenerateFirstDayOfWeekForReportDownloadUseCase, even though the name differs from the
   * other two helper fields.
   */
  private final Provider generateReportDownloadFirstDayOfWeekProvider;

  private final Provider resourceProvider;

  public GenerateReportRequestUseCase_Factory(
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider carbsMeasurementStoreProvider,
      Provider generateCalendarTypeProvider,
      Provider generatePerfectValueProvider,
      Provider generateReportDownloadFirstDayOfWeekProvider,
      Provider resourceProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.generateCalendarTypeProvider = generateCalendarTypeProvider;
    this.generatePerfectValueProvider = generatePerfectValueProvider;
    this.generateReportDownloadFirstDayOfWeekProvider = generateReportDownloadFirstDayOfWeekProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateReportRequestUseCase get() {
    // The casts are positional. Because every provider is raw, swapping two provider arguments in
    // create still compiles, but it fails here at runtime with ClassCastException. Each call
    // builds a new use case.
    return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get(), (CarbsMeasurementStore) carbsMeasurementStoreProvider.get(), (GenerateCalendarTypeForReportDownloadUseCase) generateCalendarTypeProvider.get(), (GeneratePerfectValueInMgdlForReportDownloadUseCase) generatePerfectValueProvider.get(), (GenerateFirstDayOfWeekForReportDownloadUseCase) generateReportDownloadFirstDayOfWeekProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor and as newInstance's
   * parameters.
   */
  public static GenerateReportRequestUseCase_Factory create(
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider carbsMeasurementStoreProvider,
      Provider generateCalendarTypeProvider,
      Provider generatePerfectValueProvider,
      Provider generateReportDownloadFirstDayOfWeekProvider,
      Provider resourceProvider) {
    return new GenerateReportRequestUseCase_Factory(glucoseConcentrationMeasurementStoreProvider, carbsMeasurementStoreProvider, generateCalendarTypeProvider, generatePerfectValueProvider, generateReportDownloadFirstDayOfWeekProvider, resourceProvider);
  }

  public static GenerateReportRequestUseCase newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      CarbsMeasurementStore carbsMeasurementStore,
      GenerateCalendarTypeForReportDownloadUseCase generateCalendarTypeForReportDownloadUseCase,
      GeneratePerfectValueInMgdlForReportDownloadUseCase generatePerfectValueInMgdlForReportDownloadUseCase,
      GenerateFirstDayOfWeekForReportDownloadUseCase generateFirstDayOfWeekForReportDownloadUseCase,
      ResourceProvider resourceProvider) {
    return new GenerateReportRequestUseCase(glucoseConcentrationMeasurementStore, carbsMeasurementStore, generateCalendarTypeForReportDownloadUseCase, generatePerfectValueInMgdlForReportDownloadUseCase, generateFirstDayOfWeekForReportDownloadUseCase, resourceProvider);
  }
}
