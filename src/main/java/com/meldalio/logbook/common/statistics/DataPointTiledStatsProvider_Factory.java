package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.sensormeasurement.steps.StepRepo;
import com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter;
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter;
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter;
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter;
import com.meldalio.logbook.common.statistics.converters.CgmBloodGlucoseAverageConverter;
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter;
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter;
import com.meldalio.logbook.common.statistics.converters.StepSumConverter;
import com.meldalio.logbook.common.statistics.converters.SumUpInsulinUseCase;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Thirteen providers, one per DataPointTiledStatsProvider constructor parameter. Their order is
 * kept the same across the fields, constructor, create, newInstance and get; a dependency added in
 * one place must be added in all.
 */
public final class DataPointTiledStatsProvider_Factory implements d_2 {
  private final g_2 bloodGlucoseAverageConverterProvider;

  private final g_2 cgmBloodGlucoseAverageConverterProvider;

  private final g_2 bloodGlucoseDeviationConverterProvider;

  private final g_2 hyperHypoConverterProvider;

  private final g_2 carbsSumConverterProvider;

  private final g_2 bolusSumConverterProvider;

  private final g_2 bolusBasalInsulinRatioConverterProvider;

  private final g_2 foodCorrectionInsulinConverterProvider;

  private final g_2 durationConverterProvider;

  private final g_2 stepSumConverterProvider;

  private final g_2 sumUpInsulinProvider;

  private final g_2 resourceProvider;

  private final g_2 stepRepoProvider;

  /**
   * Several fields use a shorter name than the type they supply: bolusSumConverterProvider yields
   * BolusInsulinSumConverter, durationConverterProvider yields ActivityDurationConverter, and
   * sumUpInsulinProvider yields SumUpInsulinUseCase.
   */
  private DataPointTiledStatsProvider_Factory(g_2 bloodGlucoseAverageConverterProvider,
      g_2 cgmBloodGlucoseAverageConverterProvider,
      g_2 bloodGlucoseDeviationConverterProvider, g_2 hyperHypoConverterProvider,
      g_2 carbsSumConverterProvider, g_2 bolusSumConverterProvider,
      g_2 bolusBasalInsulinRatioConverterProvider,
      g_2 foodCorrectionInsulinConverterProvider,
      g_2 durationConverterProvider, g_2 stepSumConverterProvider,
      g_2 sumUpInsulinProvider, g_2 resourceProvider,
      g_2 stepRepoProvider) {
    this.bloodGlucoseAverageConverterProvider = bloodGlucoseAverageConverterProvider;
    this.cgmBloodGlucoseAverageConverterProvider = cgmBloodGlucoseAverageConverterProvider;
    this.bloodGlucoseDeviationConverterProvider = bloodGlucoseDeviationConverterProvider;
    this.hyperHypoConverterProvider = hyperHypoConverterProvider;
    this.carbsSumConverterProvider = carbsSumConverterProvider;
    this.bolusSumConverterProvider = bolusSumConverterProvider;
    this.bolusBasalInsulinRatioConverterProvider = bolusBasalInsulinRatioConverterProvider;
    this.foodCorrectionInsulinConverterProvider = foodCorrectionInsulinConverterProvider;
    this.durationConverterProvider = durationConverterProvider;
    this.stepSumConverterProvider = stepSumConverterProvider;
    this.sumUpInsulinProvider = sumUpInsulinProvider;
    this.resourceProvider = resourceProvider;
    this.stepRepoProvider = stepRepoProvider;
  }

  public static DataPointTiledStatsProvider_Factory create(
      g_2 bloodGlucoseAverageConverterProvider,
      g_2 cgmBloodGlucoseAverageConverterProvider,
      g_2 bloodGlucoseDeviationConverterProvider, g_2 hyperHypoConverterProvider,
      g_2 carbsSumConverterProvider, g_2 bolusSumConverterProvider,
      g_2 bolusBasalInsulinRatioConverterProvider,
      g_2 foodCorrectionInsulinConverterProvider,
      g_2 durationConverterProvider, g_2 stepSumConverterProvider,
      g_2 sumUpInsulinProvider, g_2 resourceProvider,
      g_2 stepRepoProvider) {
    return new DataPointTiledStatsProvider_Factory(bloodGlucoseAverageConverterProvider, cgmBloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusSumConverterProvider, bolusBasalInsulinRatioConverterProvider, foodCorrectionInsulinConverterProvider, durationConverterProvider, stepSumConverterProvider, sumUpInsulinProvider, resourceProvider, stepRepoProvider);
  }

  /**
   * Besides the converters and SumUpInsulinUseCase, it takes a ResourceProvider and a StepRepo.
   * Which step repository arrives depends on what stepRepoProvider returns.
   */
  public static DataPointTiledStatsProvider newInstance(
      BloodGlucoseAverageConverter bloodGlucoseAverageConverter,
      CgmBloodGlucoseAverageConverter cgmBloodGlucoseAverageConverter,
      BloodGlucoseDeviationConverter bloodGlucoseDeviationConverter,
      HyperHypoConverter hyperHypoConverter, CarbsSumConverter carbsSumConverter,
      BolusInsulinSumConverter bolusInsulinSumConverter,
      BolusBasalInsulinRatioConverter bolusBasalInsulinRatioConverter,
      FoodCorrectionInsulinConverter foodCorrectionInsulinConverter,
      ActivityDurationConverter activityDurationConverter, StepSumConverter stepSumConverter,
      SumUpInsulinUseCase sumUpInsulinUseCase, ResourceProvider resourceProvider,
      StepRepo stepRepo) {
    return new DataPointTiledStatsProvider(bloodGlucoseAverageConverter, cgmBloodGlucoseAverageConverter, bloodGlucoseDeviationConverter, hyperHypoConverter, carbsSumConverter, bolusInsulinSumConverter, bolusBasalInsulinRatioConverter, foodCorrectionInsulinConverter, activityDurationConverter, stepSumConverter, sumUpInsulinUseCase, resourceProvider, stepRepo);
  }

  @Override
  public DataPointTiledStatsProvider get() {
    // All thirteen providers are queried on every call, in the order written. If one throws, the
    // later ones are not queried and no instance is built. A provider yielding a mismatched type
    // fails at its cast with ClassCastException.
    return newInstance((BloodGlucoseAverageConverter) bloodGlucoseAverageConverterProvider.get(), (CgmBloodGlucoseAverageConverter) cgmBloodGlucoseAverageConverterProvider.get(), (BloodGlucoseDeviationConverter) bloodGlucoseDeviationConverterProvider.get(), (HyperHypoConverter) hyperHypoConverterProvider.get(), (CarbsSumConverter) carbsSumConverterProvider.get(), (BolusInsulinSumConverter) bolusSumConverterProvider.get(), (BolusBasalInsulinRatioConverter) bolusBasalInsulinRatioConverterProvider.get(), (FoodCorrectionInsulinConverter) foodCorrectionInsulinConverterProvider.get(), (ActivityDurationConverter) durationConverterProvider.get(), (StepSumConverter) stepSumConverterProvider.get(), (SumUpInsulinUseCase) sumUpInsulinProvider.get(), (ResourceProvider) resourceProvider.get(), (StepRepo) stepRepoProvider.get());
  }
}
