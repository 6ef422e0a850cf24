/*
 * Builds GenerateReportRequestUseCase objects from six dependencies: the glucose and carbs
 * measurement stores, the calendar-type, perfect-value and first-day-of-week generate use cases
 * from this package, and a ResourceProvider. The create method keeps a provider for each. Every
 * get call resolves all six and passes them to newInstance, which calls the use case constructor.
 * The parameter order matches across the constructor, create and newInstance.
 */
package com.meldalio.logbook.feature.report.usecase.generate;

import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenerateReportRequestUseCase_Factory implements Factory<GenerateReportRequestUseCase> {
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  private final Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider;

  /**
   * Supplies the calendar-type use case; the provider passed in decides whether it yields a new or
   * a shared instance on each get.
   */
  private final Provider<GenerateCalendarTypeForReportDownloadUseCase> generateCalendarTypeProvider;

  private final Provider<GeneratePerfectValueInMgdlForReportDownloadUseCase> generatePerfectValueProvider;

  /**
   * Holds the first-day-of-week use case provider under this field name; it is passed fifth to
   * newInstance.
   */
  private final Provider<GenerateFirstDayOfWeekForReportDownloadUseCase> generateReportDownloadFirstDayOfWeekProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Each of the six parameters has a distinct type, so passing them in the wrong order fails to
   * compile rather than miswiring a dependency.
   */
  private GenerateReportRequestUseCase_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<GenerateCalendarTypeForReportDownloadUseCase> generateCalendarTypeProvider,
      Provider<GeneratePerfectValueInMgdlForReportDownloadUseCase> generatePerfectValueProvider,
      Provider<GenerateFirstDayOfWeekForReportDownloadUseCase> generateReportDownloadFirstDayOfWeekProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.generateCalendarTypeProvider = generateCalendarTypeProvider;
    this.generatePerfectValueProvider = generatePerfectValueProvider;
    this.generateReportDownloadFirstDayOfWeekProvider = generateReportDownloadFirstDayOfWeekProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GenerateReportRequestUseCase get() {
    // All six providers are resolved on every call, left to right, glucose store first and
    // resource provider last. A failure in any provider ends the call before the constructor runs.
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get(), carbsMeasurementStoreProvider.get(), generateCalendarTypeProvider.get(), generatePerfectValueProvider.get(), generateReportDownloadFirstDayOfWeekProvider.get(), resourceProvider.get());
  }

  /**
   * Takes the providers in the same order as the private constructor and passes them through
   * unchanged.
   */
  public static GenerateReportRequestUseCase_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<GenerateCalendarTypeForReportDownloadUseCase> generateCalendarTypeProvider,
      Provider<GeneratePerfectValueInMgdlForReportDownloadUseCase> generatePerfectValueProvider,
      Provider<GenerateFirstDayOfWeekForReportDownloadUseCase> generateReportDownloadFirstDayOfWeekProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new GenerateReportRequestUseCase_Factory(glucoseConcentrationMeasurementStoreProvider, carbsMeasurementStoreProvider, generateCalendarTypeProvider, generatePerfectValueProvider, generateReportDownloadFirstDayOfWeekProvider, resourceProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies, for callers that have them without
   * providers. It is also the path get uses after resolving its providers.
   */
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
