/*
 * Builds PeriodStatsProvider objects for Dagger from ten providers: nine statistic converters and
 * a ResourceProvider. The converters cover activity duration, glucose average and deviation, hyper
 * and hypo counts, carb, bolus and step sums, the food and correction insulin split, and the bolus
 * to basal ratio. create keeps the providers in final fields without calling them. Each get call
 * resolves all ten, casts each result to its expected type, and passes them by position to
 * newInstance, which calls the PeriodStatsProvider constructor. No other state is kept, so
 * repeated get calls yield separate PeriodStatsProvider instances.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PeriodStatsProvider_Factory implements Factory {
  private final Provider activityDurationConverterProvider;

  private final Provider bloodGlucoseAverageConverterProvider;

  private final Provider bloodGlucoseDeviationConverterProvider;

  private final Provider hyperHypoConverterProvider;

  private final Provider carbsSumConverterProvider;

  /**
   * The field is named bolusSumConverterProvider, but get casts its result to
   * BolusInsulinSumConverter. Match this field by position, not by name.
   */
  private final Provider bolusSumConverterProvider;

  private final Provider stepSumConverterProvider;

  private final Provider foodCorrectionInsulinConverterProvider;

  private final Provider bolusBasalInsulinRatioConverterProvider;

  /**
   * Supplies the ResourceProvider. It is the only one of the ten that is not a converter, and it
   * is passed last in create, get and newInstance.
   */
  private final Provider resourceProvider;

  /**
   * The order of these ten parameters is shared by create, get and newInstance. Adding or removing
   * a converter means editing all of them plus the field list, keeping the same order everywhere.
   */
  private PeriodStatsProvider_Factory(
      Provider activityDurationConverterProvider,
      Provider bloodGlucoseAverageConverterProvider,
      Provider bloodGlucoseDeviationConverterProvider,
      Provider hyperHypoConverterProvider,
      Provider carbsSumConverterProvider,
      Provider bolusSumConverterProvider,
      Provider stepSumConverterProvider,
      Provider foodCorrectionInsulinConverterProvider,
      Provider bolusBasalInsulinRatioConverterProvider,
      Provider resourceProvider) {
    this.activityDurationConverterProvider = activityDurationConverterProvider;
    this.bloodGlucoseAverageConverterProvider = bloodGlucoseAverageConverterProvider;
    this.bloodGlucoseDeviationConverterProvider = bloodGlucoseDeviationConverterProvider;
    this.hyperHypoConverterProvider = hyperHypoConverterProvider;
    this.carbsSumConverterProvider = carbsSumConverterProvider;
    this.bolusSumConverterProvider = bolusSumConverterProvider;
    this.stepSumConverterProvider = stepSumConverterProvider;
    this.foodCorrectionInsulinConverterProvider = foodCorrectionInsulinConverterProvider;
    this.bolusBasalInsulinRatioConverterProvider = bolusBasalInsulinRatioConverterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PeriodStatsProvider get() {
    // Arguments are evaluated left to right. A provider that throws stops the providers after it
    // from being called, and no PeriodStatsProvider is built.
    return newInstance((ActivityDurationConverter) activityDurationConverterProvider.get(), (BloodGlucoseAverageConverter) bloodGlucoseAverageConverterProvider.get(), (BloodGlucoseDeviationConverter) bloodGlucoseDeviationConverterProvider.get(), (HyperHypoConverter) hyperHypoConverterProvider.get(), (CarbsSumConverter) carbsSumConverterProvider.get(), (BolusInsulinSumConverter) bolusSumConverterProvider.get(), (StepSumConverter) stepSumConverterProvider.get(), (FoodCorrectionInsulinConverter) foodCorrectionInsulinConverterProvider.get(), (BolusBasalInsulinRatioConverter) bolusBasalInsulinRatioConverterProvider.get(), (ResourceProvider) resourceProvider.get());
  }

  /**
   * The only public way to obtain the factory. It passes the providers straight through without
   * resolving any of them.
   */
  public static PeriodStatsProvider_Factory create(
      Provider activityDurationConverterProvider,
      Provider bloodGlucoseAverageConverterProvider,
      Provider bloodGlucoseDeviationConverterProvider,
      Provider hyperHypoConverterProvider,
      Provider carbsSumConverterProvider,
      Provider bolusSumConverterProvider,
      Provider stepSumConverterProvider,
      Provider foodCorrectionInsulinConverterProvider,
      Provider bolusBasalInsulinRatioConverterProvider,
      Provider resourceProvider) {
    return new PeriodStatsProvider_Factory(activityDurationConverterProvider, bloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusSumConverterProvider, stepSumConverterProvider, foodCorrectionInsulinConverterProvider, bolusBasalInsulinRatioConverterProvider, resourceProvider);
  }

  /**
   * Constructs the stats provider from ready converter objects, bypassing the providers. The
   * parameter order equals the constructor's, with bolusSumConverter taking the
   * BolusInsulinSumConverter.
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
