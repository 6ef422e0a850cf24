package com.meldalio.android.domain.statistic;

import com.meldalio.logbook.common.statistics.converters.ActivityDurationConverter;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseAverageConverter;
import com.meldalio.logbook.common.statistics.converters.BloodGlucoseDeviationConverter;
import com.meldalio.logbook.common.statistics.converters.BolusBasalInsulinRatioConverter;
import com.meldalio.logbook.common.statistics.converters.BolusInsulinSumConverter;
import com.meldalio.logbook.common.statistics.converters.CarbsSumConverter;
import com.meldalio.logbook.common.statistics.converters.FoodCorrectionInsulinConverter;
import com.meldalio.logbook.common.statistics.converters.HyperHypoConverter;
import com.meldalio.logbook.common.statistics.converters.StepSumConverter;
import com.meldalio.resources.tools.ResourceProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() makes a new PeriodStatsProvider and calls all ten providers again. Nothing is shared
 * between the instances it returns.
 */
public final class PeriodStatsProvider_Factory implements d_2 {
  private final g_2 activityDurationConverterProvider;

  private final g_2 bloodGlucoseAverageConverterProvider;

  private final g_2 bloodGlucoseDeviationConverterProvider;

  private final g_2 hyperHypoConverterProvider;

  private final g_2 carbsSumConverterProvider;

  private final g_2 bolusSumConverterProvider;

  private final g_2 stepSumConverterProvider;

  private final g_2 foodCorrectionInsulinConverterProvider;

  private final g_2 bolusBasalInsulinRatioConverterProvider;

  private final g_2 resourceProvider;

  /**
   * Private, so only create() builds this factory. The providers are just stored here and are not
   * called until get().
   */
  private PeriodStatsProvider_Factory(
      g_2 activityDurationConverterProvider,
      g_2 bloodGlucoseAverageConverterProvider,
      g_2 bloodGlucoseDeviationConverterProvider,
      g_2 hyperHypoConverterProvider,
      g_2 carbsSumConverterProvider,
      g_2 bolusSumConverterProvider,
      g_2 stepSumConverterProvider,
      g_2 foodCorrectionInsulinConverterProvider,
      g_2 bolusBasalInsulinRatioConverterProvider,
      g_2 resourceProvider) {
    this.activityDurationConverterProvider = activityDurationConverterProvider;
    this.bloodGlucoseAverageConverterProvider = bloodGlucoseAverageConverterProvider;
    this.bloodGlucoseDeviationConverterProvider = bloodGlucoseDeviationConverterProvider;
    this.hyperHypoConverterProvider = hyperHypoConverterProvider;
    this.carbsSumConverterProvider = carbsSumConverterProvider;
    // The field name says bolus sum, but get() casts its result to BolusInsulinSumConverter. That
    // is the type this provider must yield.
    this.bolusSumConverterProvider = bolusSumConverterProvider;
    this.stepSumConverterProvider = stepSumConverterProvider;
    this.foodCorrectionInsulinConverterProvider = foodCorrectionInsulinConverterProvider;
    this.bolusBasalInsulinRatioConverterProvider = bolusBasalInsulinRatioConverterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PeriodStatsProvider get() {
    // Every argument is cast to the converter type its position expects. If two providers were
    // swapped in create(), this line throws ClassCastException. A type mismatch is only found at
    // this call.
    return newInstance((ActivityDurationConverter) activityDurationConverterProvider.get(), (BloodGlucoseAverageConverter) bloodGlucoseAverageConverterProvider.get(), (BloodGlucoseDeviationConverter) bloodGlucoseDeviationConverterProvider.get(), (HyperHypoConverter) hyperHypoConverterProvider.get(), (CarbsSumConverter) carbsSumConverterProvider.get(), (BolusInsulinSumConverter) bolusSumConverterProvider.get(), (StepSumConverter) stepSumConverterProvider.get(), (FoodCorrectionInsulinConverter) foodCorrectionInsulinConverterProvider.get(), (BolusBasalInsulinRatioConverter) bolusBasalInsulinRatioConverterProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  /**
   * The ten parameters share one type and are passed on by position. Keep this order in step with
   * the constructor and with newInstance.
   */
  public static PeriodStatsProvider_Factory create(
      g_2 activityDurationConverterProvider,
      g_2 bloodGlucoseAverageConverterProvider,
      g_2 bloodGlucoseDeviationConverterProvider,
      g_2 hyperHypoConverterProvider,
      g_2 carbsSumConverterProvider,
      g_2 bolusSumConverterProvider,
      g_2 stepSumConverterProvider,
      g_2 foodCorrectionInsulinConverterProvider,
      g_2 bolusBasalInsulinRatioConverterProvider,
      g_2 resourceProvider) {
    return new PeriodStatsProvider_Factory(activityDurationConverterProvider, bloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusSumConverterProvider, stepSumConverterProvider, foodCorrectionInsulinConverterProvider, bolusBasalInsulinRatioConverterProvider, resourceProvider);
  }

  /**
   * This skips the providers and takes ready converters. The order must match the
   * PeriodStatsProvider constructor, since newInstance passes them on one to one.
   */
  public static PeriodStatsProvider newInstance(ActivityDurationConverter activityDurationConverter,
      BloodGlucoseAverageConverter bloodGlucoseAverageConverter,
      BloodGlucoseDeviationConverter bloodGlucoseDeviationConverter,
      HyperHypoConverter hyperHypoConverter, CarbsSumConverter carbsSumConverter,
      BolusInsulinSumConverter bolusSumConverter, StepSumConverter stepSumConverter,
      FoodCorrectionInsulinConverter foodCorrectionInsulinConverter,
      BolusBasalInsulinRatioConverter bolusBasalInsulinRatioConverter,
      ResourceProvider resourceProvider) {
    return new PeriodStatsProvider(activityDurationConverter, bloodGlucoseAverageConverter, bloodGlucoseDeviationConverter, hyperHypoConverter, carbsSumConverter, bolusSumConverter, stepSumConverter, foodCorrectionInsulinConverter, bolusBasalInsulinRatioConverter, resourceProvider);
  }
}
