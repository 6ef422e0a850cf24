package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter;
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter;
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter;
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter;
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter;
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter;
import com.meldalio.logbook.common.statistics.converters.StepSumConverter;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import session.config.JelloContentWrapper;
import session.config.PendingTask;

/**
 * Builds LogEntryTiledStatsProvider from twelve wrappers: nine converters, the insulin sum use
 * case, the step repository and a ResourceProvider. Every get() constructs a new instance.
 */
public final class LogEntryTiledStatsProvider_Factory implements PendingTask {
  private final JelloContentWrapper bloodGlucoseAverageConverterProvider;

  private final JelloContentWrapper bloodGlucoseDeviationConverterProvider;

  private final JelloContentWrapper hyperHypoConverterProvider;

  private final JelloContentWrapper carbsSumConverterProvider;

  /**
   * Feeds BolusInsulinSumConverter. The field name drops "Insulin", so trace it by type rather
   * than by name.
   */
  private final JelloContentWrapper bolusSumConverterProvider;

  private final JelloContentWrapper bolusBasalInsulinRatioConverterProvider;

  private final JelloContentWrapper foodCorrectionInsulinConverterProvider;

  /**
   * Yields the ActivityDurationConverter.
   */
  private final JelloContentWrapper durationConverterProvider;

  private final JelloContentWrapper stepRepoProvider;

  private final JelloContentWrapper stepSumConverterProvider;

  private final JelloContentWrapper sumUpInsulinProvider;

  /**
   * Like every field here, this is a wrapper. The ResourceProvider comes from its get().
   */
  private final JelloContentWrapper resourceProvider;

  private LogEntryTiledStatsProvider_Factory(JelloContentWrapper bloodGlucoseAverageConverterProvider,
      JelloContentWrapper bloodGlucoseDeviationConverterProvider,
      JelloContentWrapper hyperHypoConverterProvider,
      JelloContentWrapper carbsSumConverterProvider,
      JelloContentWrapper bolusSumConverterProvider,
      JelloContentWrapper bolusBasalInsulinRatioConverterProvider,
      JelloContentWrapper foodCorrectionInsulinConverterProvider,
      JelloContentWrapper durationConverterProvider, JelloContentWrapper stepRepoProvider,
      JelloContentWrapper stepSumConverterProvider, JelloContentWrapper sumUpInsulinProvider,
      JelloContentWrapper resourceProvider) {
    this.bloodGlucoseAverageConverterProvider = bloodGlucoseAverageConverterProvider;
    this.bloodGlucoseDeviationConverterProvider = bloodGlucoseDeviationConverterProvider;
    this.hyperHypoConverterProvider = hyperHypoConverterProvider;
    this.carbsSumConverterProvider = carbsSumConverterProvider;
    this.bolusSumConverterProvider = bolusSumConverterProvider;
    this.bolusBasalInsulinRatioConverterProvider = bolusBasalInsulinRatioConverterProvider;
    this.foodCorrectionInsulinConverterProvider = foodCorrectionInsulinConverterProvider;
    this.durationConverterProvider = durationConverterProvider;
    this.stepRepoProvider = stepRepoProvider;
    this.stepSumConverterProvider = stepSumConverterProvider;
    this.sumUpInsulinProvider = sumUpInsulinProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * All twelve parameters have one static type, so a misordered call compiles. The wrong object
   * only surfaces as a ClassCastException in get(), unless the swapped objects happen to satisfy
   * both casts.
   */
  public static LogEntryTiledStatsProvider_Factory create(
      JelloContentWrapper bloodGlucoseAverageConverterProvider,
      JelloContentWrapper bloodGlucoseDeviationConverterProvider,
      JelloContentWrapper hyperHypoConverterProvider, JelloContentWrapper carbsSumConverterProvider,
      JelloContentWrapper bolusSumConverterProvider,
      JelloContentWrapper bolusBasalInsulinRatioConverterProvider,
      JelloContentWrapper foodCorrectionInsulinConverterProvider,
      JelloContentWrapper durationConverterProvider, JelloContentWrapper stepRepoProvider,
      JelloContentWrapper stepSumConverterProvider, JelloContentWrapper sumUpInsulinProvider,
      JelloContentWrapper resourceProvider) {
    return new LogEntryTiledStatsProvider_Factory(bloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusSumConverterProvider, bolusBasalInsulinRatioConverterProvider, foodCorrectionInsulinConverterProvider, durationConverterProvider, stepRepoProvider, stepSumConverterProvider, sumUpInsulinProvider, resourceProvider);
  }

  /**
   * Parameter order mirrors the LogEntryTiledStatsProvider constructor. Keep the two in step when
   * adding or removing a dependency.
   */
  public static LogEntryTiledStatsProvider newInstance(
      BloodGlucoseAverageConverter bloodGlucoseAverageConverter,
      BloodGlucoseDeviationConverter bloodGlucoseDeviationConverter,
      HyperHypoConverter hyperHypoConverter, CarbsSumConverter carbsSumConverter,
      BolusInsulinSumConverter bolusSumConverter,
      BolusBasalInsulinRatioConverter bolusBasalInsulinRatioConverter,
      FoodCorrectionInsulinConverter foodCorrectionInsulinConverter,
      ActivityDurationConverter durationConverter, StepRepo stepRepo,
      StepSumConverter stepSumConverter, SumUpInsulinUseCase sumUpInsulin,
      ResourceProvider resourceProvider) {
    return new LogEntryTiledStatsProvider(bloodGlucoseAverageConverter, bloodGlucoseDeviationConverter, hyperHypoConverter, carbsSumConverter, bolusSumConverter, bolusBasalInsulinRatioConverter, foodCorrectionInsulinConverter, durationConverter, stepRepo, stepSumConverter, sumUpInsulin, resourceProvider);
  }

  @Override
  public LogEntryTiledStatsProvider get() {
    // Resolves all twelve wrappers left to right on each call. A failure in any one aborts the
    // build before the constructor runs.
    return newInstance((BloodGlucoseAverageConverter) bloodGlucoseAverageConverterProvider.get(), (BloodGlucoseDeviationConverter) bloodGlucoseDeviationConverterProvider.get(), (HyperHypoConverter) hyperHypoConverterProvider.get(), (CarbsSumConverter) carbsSumConverterProvider.get(), (BolusInsulinSumConverter) bolusSumConverterProvider.get(), (BolusBasalInsulinRatioConverter) bolusBasalInsulinRatioConverterProvider.get(), (FoodCorrectionInsulinConverter) foodCorrectionInsulinConverterProvider.get(), (ActivityDurationConverter) durationConverterProvider.get(), (StepRepo) stepRepoProvider.get(), (StepSumConverter) stepSumConverterProvider.get(), (SumUpInsulinUseCase) sumUpInsulinProvider.get(), (ResourceProvider) resourceProvider.get());
  }
}
