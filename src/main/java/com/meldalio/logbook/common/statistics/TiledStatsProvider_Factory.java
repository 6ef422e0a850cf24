/*
 * Dagger Factory that assembles a TiledStatsProvider from thirteen dependencies: ten types from
 * the converters package, plus StepRepo, ResourceProvider and AgpResourceProvider.Graph. The
 * constructor and create only store one Provider per dependency. get resolves all of them and
 * hands the instances to newInstance, which calls the TiledStatsProvider constructor. Because
 * every step passes arguments by position, the parameter order in the constructor, create, get and
 * newInstance must stay aligned with the TiledStatsProvider constructor.
 */
package com.meldalio.logbook.common.statistics;

import com.meldalio.logbook.common.agpcolors.AgpResourceProvider;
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

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TiledStatsProvider_Factory implements Factory<TiledStatsProvider> {
  // Providers are held unresolved, so no dependency is created until get runs.
  private final Provider<BloodGlucoseAverageConverter> bloodGlucoseAverageConverterProvider;

  private final Provider<BloodGlucoseDeviationConverter> bloodGlucoseDeviationConverterProvider;

  private final Provider<HyperHypoConverter> hyperHypoConverterProvider;

  private final Provider<CarbsSumConverter> carbsSumConverterProvider;

  private final Provider<BolusInsulinSumConverter> bolusSumConverterProvider;

  private final Provider<BolusBasalInsulinRatioConverter> bolusBasalInsulinRatioConverterProvider;

  private final Provider<FoodCorrectionInsulinConverter> foodCorrectionInsulinConverterProvider;

  private final Provider<ActivityDurationConverter> durationConverterProvider;

  private final Provider<StepRepo> stepRepoProvider;

  private final Provider<StepSumConverter> stepSumConverterProvider;

  private final Provider<SumUpInsulinUseCase> sumUpInsulinProvider;

  private final Provider<ResourceProvider> resourceProvider;

  // This is the nested Graph type, not AgpResourceProvider itself.
  private final Provider<AgpResourceProvider.Graph> agpResourceProvider;

  public TiledStatsProvider_Factory(
      Provider<BloodGlucoseAverageConverter> bloodGlucoseAverageConverterProvider,
      Provider<BloodGlucoseDeviationConverter> bloodGlucoseDeviationConverterProvider,
      Provider<HyperHypoConverter> hyperHypoConverterProvider,
      Provider<CarbsSumConverter> carbsSumConverterProvider,
      Provider<BolusInsulinSumConverter> bolusSumConverterProvider,
      Provider<BolusBasalInsulinRatioConverter> bolusBasalInsulinRatioConverterProvider,
      Provider<FoodCorrectionInsulinConverter> foodCorrectionInsulinConverterProvider,
      Provider<ActivityDurationConverter> durationConverterProvider,
      Provider<StepRepo> stepRepoProvider, Provider<StepSumConverter> stepSumConverterProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AgpResourceProvider.Graph> agpResourceProvider) {
    // The constructor only assigns fields and does no null checks, so a null provider fails only
    // when get dereferences it.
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
    this.agpResourceProvider = agpResourceProvider;
  }

  @Override
  public TiledStatsProvider get() {
    // Java evaluates the arguments left to right, so the providers are resolved in declaration
    // order on every call. If one throws, the providers after it are not asked and no
    // TiledStatsProvider is built. Each call returns a new instance; sharing of dependencies
    // depends on the providers' scopes.
    return newInstance(bloodGlucoseAverageConverterProvider.get(),
        bloodGlucoseDeviationConverterProvider.get(), hyperHypoConverterProvider.get(), carbsSumConverterProvider.get(), bolusSumConverterProvider.get(), bolusBasalInsulinRatioConverterProvider.get(), foodCorrectionInsulinConverterProvider.get(), durationConverterProvider.get(), stepRepoProvider.get(), stepSumConverterProvider.get(), sumUpInsulinProvider.get(), resourceProvider.get(), agpResourceProvider.get());
  }

  // Adds nothing beyond the constructor and takes its thirteen providers in the same order.
  public static TiledStatsProvider_Factory create(
      Provider<BloodGlucoseAverageConverter> bloodGlucoseAverageConverterProvider,
      Provider<BloodGlucoseDeviationConverter> bloodGlucoseDeviationConverterProvider,
      Provider<HyperHypoConverter> hyperHypoConverterProvider,
      Provider<CarbsSumConverter> carbsSumConverterProvider,
      Provider<BolusInsulinSumConverter> bolusSumConverterProvider,
      Provider<BolusBasalInsulinRatioConverter> bolusBasalInsulinRatioConverterProvider,
      Provider<FoodCorrectionInsulinConverter> foodCorrectionInsulinConverterProvider,
      Provider<ActivityDurationConverter> durationConverterProvider,
      Provider<StepRepo> stepRepoProvider, Provider<StepSumConverter> stepSumConverterProvider,
      Provider<SumUpInsulinUseCase> sumUpInsulinProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AgpResourceProvider.Graph> agpResourceProvider) {
    return new TiledStatsProvider_Factory(bloodGlucoseAverageConverterProvider, bloodGlucoseDeviationConverterProvider, hyperHypoConverterProvider, carbsSumConverterProvider, bolusSumConverterProvider, bolusBasalInsulinRatioConverterProvider, foodCorrectionInsulinConverterProvider, durationConverterProvider, stepRepoProvider, stepSumConverterProvider, sumUpInsulinProvider, resourceProvider, agpResourceProvider);
  }

  // Lets callers that already hold built dependencies create a TiledStatsProvider without going
  // through providers.
  public static TiledStatsProvider newInstance(
      BloodGlucoseAverageConverter bloodGlucoseAverageConverter,
      BloodGlucoseDeviationConverter bloodGlucoseDeviationConverter,
      HyperHypoConverter hyperHypoConverter, CarbsSumConverter carbsSumConverter,
      BolusInsulinSumConverter bolusSumConverter,
      BolusBasalInsulinRatioConverter bolusBasalInsulinRatioConverter,
      FoodCorrectionInsulinConverter foodCorrectionInsulinConverter,
      ActivityDurationConverter durationConverter, StepRepo stepRepo,
      StepSumConverter stepSumConverter, SumUpInsulinUseCase sumUpInsulinUseCase,
      ResourceProvider resourceProvider, AgpResourceProvider.Graph agpResourceProvider) {
    // Forwards the arguments in declared order, which must match the order of TiledStatsProvider's
    // constructor parameters.
    return new TiledStatsProvider(bloodGlucoseAverageConverter, bloodGlucoseDeviationConverter, hyperHypoConverter, carbsSumConverter, bolusSumConverter, bolusBasalInsulinRatioConverter, foodCorrectionInsulinConverter, durationConverter, stepRepo, stepSumConverter, sumUpInsulinUseCase, resourceProvider, agpResourceProvider);
  }
}
