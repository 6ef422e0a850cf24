/*
 * Supplies DataPointTiledStatsProvider objects to Dagger from thirteen providers: ten statistics
 * converters, an insulin sum-up use case, a ResourceProvider and a StepRepo. create stores the
 * providers without resolving any of them. On each call, get resolves all thirteen in constructor
 * order, casts each value and passes them to newInstance, which calls the constructor. The
 * constructor, create, newInstance and get must keep the same argument order, because all fields
 * share the raw Provider type and a misordered argument compiles but fails at runtime.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DataPointTiledStatsProvider_Factory implements Factory {
  private final Provider bloodGlucoseAverageConverterProvider;

  /**
   * get casts this value to CgmBloodGlucoseAverageConverter, a different type from
   * BloodGlucoseAverageConverter, so these two providers cannot be swapped.
   */
  private final Provider cgmBloodGlucoseAverageConverterProvider;

  private final Provider bloodGlucoseDeviationConverterProvider;

  private final Provider hyperHypoConverterProvider;

  private final Provider carbsSumConverterProvider;

  /**
   * get casts this provider's value to BolusInsulinSumConverter, the type that newInstance takes
   * as bolusInsulinSumConverter.
   */
  private final Provider bolusSumConverterProvider;

  private final Provider bolusBasalInsulinRatioConverterProvider;

  private final Provider foodCorrectionInsulinConverterProvider;

  /**
   * This provider must yield an ActivityDurationConverter, because get casts its value to that
   * type.
   */
  private final Provider durationConverterProvider;

  /**
   * This provider must yield a StepSumConverter. Step data itself comes through stepRepoProvider,
   * which is a separate dependency.
   */
  private final Provider stepSumConverterProvider;

  /**
   * This provider must yield a SumUpInsulinUseCase, not a converter, even though it sits among the
   * converter providers.
   */
  private final Provider sumUpInsulinProvider;

  /**
   * This field holds a Provider whose value is itself a ResourceProvider, and get casts it to that
   * type.
   */
  private final Provider resourceProvider;

  /**
   * newInstance takes a StepRepo, so it accepts any object of that type the provider yields,
   * whatever its concrete class.
   */
  private final Provider stepRepoProvider;

  /**
   * The constructor is private, so instances come only from create. The thirteen parameters are
   * stored as given, with no null checks.
   */
  private DataPointTiledStatsProvider_Factory(Provider bloodGlucoseAverageConverterProvider,
      Provider cgmBloodGlucoseAverageConverterProvider,
      Provider bloodGlucoseDeviationConverterProvider, Provider hyperHypoConverterProvider,
      Provider carbsSumConverterProvider, Provider bolusSumConverterProvider,
      Provider bolusBasalInsulinRatioConverterProvider,
      Provider foodCorrectionInsulinConverterProvider,
      Provider durationConverterProvider, Provider stepSumConverterProvider,
      Provider sumUpInsulinProvider, Provider resourceProvider,
      Provider stepRepoProvider) {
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

  /**
   * This static entry point wires up the factory by forwarding the thirteen providers unchanged to
   * the private constructor.
   */
  public static DataPointTiledStatsProvider_Factory create(
      Provider bloodGlucoseAverageConverterProvider,
      Provider cgmBloodGlucoseAverageConverterProvider,
      Provider bloodGlucoseDeviationConverterProvider, Provider hyperHypoConverterProvider,
      Provider carbsSumConverterProvider, Provider bolusSumConverterProvider,
      Provider bolusBasalInsulinRatioConverterProvider,
      Provider foodCorrectionInsulinConverterProvider,
      Provider durationConverterProvider, Provider stepSumConverterProvider,
      Provider sumUpInsulinProvider, Provider resourceProvider,
      Provider stepRepoProvider) {
    return new DataPointTiledStatsProvider_Factory(bloodGlucoseAverageConverterProvider, cgmBloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusSumConverterProvider, bolusBasalInsulinRatioConverterProvider, foodCorrectionInsulinConverterProvider, durationConverterProvider, stepSumConverterProvider, sumUpInsulinProvider, resourceProvider, stepRepoProvider);
  }

  /**
   * Callers that already hold all thirteen dependencies can build a DataPointTiledStatsProvider
   * here without providers. The arguments go to the constructor in the same order.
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
    // Java evaluates the arguments left to right, so the providers are called in field order. A
    // provider that yields a mismatched type throws ClassCastException here before construction,
    // and any provider that throws stops the call before later providers run.
    return newInstance((BloodGlucoseAverageConverter) bloodGlucoseAverageConverterProvider.get(), (CgmBloodGlucoseAverageConverter) cgmBloodGlucoseAverageConverterProvider.get(), (BloodGlucoseDeviationConverter) bloodGlucoseDeviationConverterProvider.get(), (HyperHypoConverter) hyperHypoConverterProvider.get(), (CarbsSumConverter) carbsSumConverterProvider.get(), (BolusInsulinSumConverter) bolusSumConverterProvider.get(), (BolusBasalInsulinRatioConverter) bolusBasalInsulinRatioConverterProvider.get(), (FoodCorrectionInsulinConverter) foodCorrectionInsulinConverterProvider.get(), (ActivityDurationConverter) durationConverterProvider.get(), (StepSumConverter) stepSumConverterProvider.get(), (SumUpInsulinUseCase) sumUpInsulinProvider.get(), (ResourceProvider) resourceProvider.get(), (StepRepo) stepRepoProvider.get());
  }
}
