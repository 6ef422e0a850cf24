/*
 * Supplies LogEntryTiledStatsProvider instances, whose constructor needs twelve collaborators:
 * nine converters covering glucose average and deviation, hyper and hypo counts, carb and bolus
 * sums, bolus to basal ratio, food versus correction insulin, activity duration and step sums,
 * plus a step repository, an insulin summing use case and a resource provider. create keeps one
 * raw provider for each, and get resolves all twelve in constructor order, casts them and forwards
 * them to newInstance. The factory holds no other state, and nothing is resolved before get is
 * called.
 */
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

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class LogEntryTiledStatsProvider_Factory implements Factory {
  private final Provider bloodGlucoseAverageConverterProvider;

  private final Provider bloodGlucoseDeviationConverterProvider;

  private final Provider hyperHypoConverterProvider;

  private final Provider carbsSumConverterProvider;

  private final Provider bolusSumConverterProvider;

  private final Provider bolusBasalInsulinRatioConverterProvider;

  private final Provider foodCorrectionInsulinConverterProvider;

  private final Provider durationConverterProvider;

  /**
   * Unlike the converter providers around it, this one must yield a StepRepo, which the step sum
   * converter's neighbour in the constructor receives as the ninth argument.
   */
  private final Provider stepRepoProvider;

  private final Provider stepSumConverterProvider;

  /**
   * Must yield a SumUpInsulinUseCase; despite the similar name, it is a different type from the
   * bolus sum converter.
   */
  private final Provider sumUpInsulinProvider;

  /**
   * Must yield a ResourceProvider, passed as the twelfth and last constructor argument.
   */
  private final Provider resourceProvider;

  /**
   * Twelve untyped parameters in a row make ordering mistakes easy; two providers swapped here
   * still compile and only fail at the casts in get.
   */
  private LogEntryTiledStatsProvider_Factory(Provider bloodGlucoseAverageConverterProvider,
      Provider bloodGlucoseDeviationConverterProvider,
      Provider hyperHypoConverterProvider,
      Provider carbsSumConverterProvider,
      Provider bolusSumConverterProvider,
      Provider bolusBasalInsulinRatioConverterProvider,
      Provider foodCorrectionInsulinConverterProvider,
      Provider durationConverterProvider, Provider stepRepoProvider,
      Provider stepSumConverterProvider, Provider sumUpInsulinProvider,
      Provider resourceProvider) {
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
   * The only public way to obtain the factory; its parameter order must match the private
   * constructor's, since values are forwarded by position.
   */
  public static LogEntryTiledStatsProvider_Factory create(
      Provider bloodGlucoseAverageConverterProvider,
      Provider bloodGlucoseDeviationConverterProvider,
      Provider hyperHypoConverterProvider, Provider carbsSumConverterProvider,
      Provider bolusSumConverterProvider,
      Provider bolusBasalInsulinRatioConverterProvider,
      Provider foodCorrectionInsulinConverterProvider,
      Provider durationConverterProvider, Provider stepRepoProvider,
      Provider stepSumConverterProvider, Provider sumUpInsulinProvider,
      Provider resourceProvider) {
    return new LogEntryTiledStatsProvider_Factory(bloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusSumConverterProvider, bolusBasalInsulinRatioConverterProvider, foodCorrectionInsulinConverterProvider, durationConverterProvider, stepRepoProvider, stepSumConverterProvider, sumUpInsulinProvider, resourceProvider);
  }

  /**
   * Builds the stats provider straight from already resolved collaborators, for callers that do
   * not go through the stored providers.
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
    // Java evaluates these arguments left to right, so the blood glucose average converter
    // provider is called first and the resource provider last. If, say, the eighth provider
    // returns something other than an ActivityDurationConverter, the cast throws
    // ClassCastException, the step repository, step sum, insulin and resource providers are never
    // called, and no instance is returned. Every get call resolves all twelve providers again.
    return newInstance((BloodGlucoseAverageConverter) bloodGlucoseAverageConverterProvider.get(), (BloodGlucoseDeviationConverter) bloodGlucoseDeviationConverterProvider.get(), (HyperHypoConverter) hyperHypoConverterProvider.get(), (CarbsSumConverter) carbsSumConverterProvider.get(), (BolusInsulinSumConverter) bolusSumConverterProvider.get(), (BolusBasalInsulinRatioConverter) bolusBasalInsulinRatioConverterProvider.get(), (FoodCorrectionInsulinConverter) foodCorrectionInsulinConverterProvider.get(), (ActivityDurationConverter) durationConverterProvider.get(), (StepRepo) stepRepoProvider.get(), (StepSumConverter) stepSumConverterProvider.get(), (SumUpInsulinUseCase) sumUpInsulinProvider.get(), (ResourceProvider) resourceProvider.get());
  }
}
