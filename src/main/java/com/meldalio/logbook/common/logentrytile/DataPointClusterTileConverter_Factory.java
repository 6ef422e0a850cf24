/*
 * Builds a DataPointClusterTileConverter from an enabled-feature provider and thirteen typed
 * converters. Each dependency has its own Provider field, set once by the private constructor
 * through create. get resolves all fourteen providers on every call and passes the values to
 * newInstance, which calls the converter's constructor. newInstance can also be called directly
 * with ready objects. Parameter order is the one contract linking create, the constructor, get and
 * newInstance, so adding or moving a dependency means editing all four together.
 */
package com.meldalio.logbook.common.logentrytile;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentrytile.typeconverter.ActivityDurationConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.AirshotInsulinConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodGlucoseConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BloodPressureConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BodyWeightConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.BolusInsulinConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.CarbsConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.Hba1cConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.IncompletePenInjectionConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.KetonesConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.PenBasalInsulinConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.StepsConverter;
import com.meldalio.logbook.common.logentrytile.typeconverter.TempBasalConverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataPointClusterTileConverter_Factory implements Factory<DataPointClusterTileConverter> {
  /**
   * Unlike the other fields, this provider does not supply a converter, and it comes first in
   * every parameter list here.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ActivityDurationConverter> activityDurationConverterProvider;

  private final Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider;

  private final Provider<BloodPressureConverter> bloodPressureConverterProvider;

  private final Provider<BodyWeightConverter> bodyWeightConverterProvider;

  private final Provider<BolusInsulinConverter> bolusInsulinConverterProvider;

  private final Provider<CarbsConverter> carbsConverterProvider;

  private final Provider<Hba1cConverter> hba1cConverterProvider;

  private final Provider<KetonesConverter> ketonesConverterProvider;

  private final Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider;

  /**
   * Temp basal comes before steps here and in every parameter list, which differs from the
   * alphabetical order of the imports. newInstance passes the values to the converter's
   * constructor in this same order.
   */
  private final Provider<TempBasalConverter> tempBasalConverterProvider;

  private final Provider<StepsConverter> stepsConverterProvider;

  /**
   * The last two fields, the incomplete pen injection and airshot converters, come after steps,
   * and every list in the class keeps them at the end.
   */
  private final Provider<IncompletePenInjectionConverter> incompletePenInjectionConverterProvider;

  private final Provider<AirshotInsulinConverter> airshotInsulinConverterProvider;

  /**
   * Private, so create is the only way in. It only stores the providers and calls none of them, so
   * no dependency is built until get runs.
   */
  private DataPointClusterTileConverter_Factory(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ActivityDurationConverter> activityDurationConverterProvider,
      Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider,
      Provider<BloodPressureConverter> bloodPressureConverterProvider,
      Provider<BodyWeightConverter> bodyWeightConverterProvider,
      Provider<BolusInsulinConverter> bolusInsulinConverterProvider,
      Provider<CarbsConverter> carbsConverterProvider,
      Provider<Hba1cConverter> hba1cConverterProvider,
      Provider<KetonesConverter> ketonesConverterProvider,
      Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider,
      Provider<TempBasalConverter> tempBasalConverterProvider,
      Provider<StepsConverter> stepsConverterProvider,
      Provider<IncompletePenInjectionConverter> incompletePenInjectionConverterProvider,
      Provider<AirshotInsulinConverter> airshotInsulinConverterProvider) {
    // Plain assignments: a null provider would be stored here and fail only when get dereferences
    // it.
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.activityDurationConverterProvider = activityDurationConverterProvider;
    this.bloodGlucoseConverterProvider = bloodGlucoseConverterProvider;
    this.bloodPressureConverterProvider = bloodPressureConverterProvider;
    this.bodyWeightConverterProvider = bodyWeightConverterProvider;
    this.bolusInsulinConverterProvider = bolusInsulinConverterProvider;
    this.carbsConverterProvider = carbsConverterProvider;
    this.hba1cConverterProvider = hba1cConverterProvider;
    this.ketonesConverterProvider = ketonesConverterProvider;
    this.penBasalInsulinConverterProvider = penBasalInsulinConverterProvider;
    this.tempBasalConverterProvider = tempBasalConverterProvider;
    this.stepsConverterProvider = stepsConverterProvider;
    this.incompletePenInjectionConverterProvider = incompletePenInjectionConverterProvider;
    this.airshotInsulinConverterProvider = airshotInsulinConverterProvider;
  }

  @Override
  public DataPointClusterTileConverter get() {
    // All fourteen providers are asked on each call, left to right as written, before any
    // converter is constructed. If one throws, the values already resolved are dropped and no
    // DataPointClusterTileConverter is made.
    return newInstance(enabledFeatureProvider.get(), activityDurationConverterProvider.get(), bloodGlucoseConverterProvider.get(), bloodPressureConverterProvider.get(), bodyWeightConverterProvider.get(), bolusInsulinConverterProvider.get(), carbsConverterProvider.get(), hba1cConverterProvider.get(), ketonesConverterProvider.get(), penBasalInsulinConverterProvider.get(), tempBasalConverterProvider.get(), stepsConverterProvider.get(), incompletePenInjectionConverterProvider.get(), airshotInsulinConverterProvider.get());
  }

  /**
   * Takes the providers in the constructor's order and passes them through unchanged. Every
   * parameter has its own type, so swapping two of them would not compile.
   */
  public static DataPointClusterTileConverter_Factory create(
      Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ActivityDurationConverter> activityDurationConverterProvider,
      Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider,
      Provider<BloodPressureConverter> bloodPressureConverterProvider,
      Provider<BodyWeightConverter> bodyWeightConverterProvider,
      Provider<BolusInsulinConverter> bolusInsulinConverterProvider,
      Provider<CarbsConverter> carbsConverterProvider,
      Provider<Hba1cConverter> hba1cConverterProvider,
      Provider<KetonesConverter> ketonesConverterProvider,
      Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider,
      Provider<TempBasalConverter> tempBasalConverterProvider,
      Provider<StepsConverter> stepsConverterProvider,
      Provider<IncompletePenInjectionConverter> incompletePenInjectionConverterProvider,
      Provider<AirshotInsulinConverter> airshotInsulinConverterProvider) {
    return new DataPointClusterTileConverter_Factory(enabledFeatureProvider, activityDurationConverterProvider, bloodGlucoseConverterProvider, bloodPressureConverterProvider, bodyWeightConverterProvider, bolusInsulinConverterProvider, carbsConverterProvider, hba1cConverterProvider, ketonesConverterProvider, penBasalInsulinConverterProvider, tempBasalConverterProvider, stepsConverterProvider, incompletePenInjectionConverterProvider, airshotInsulinConverterProvider);
  }

  /**
   * Each argument has a distinct type, so the compiler checks the order. The returned converter is
   * a new object on every call.
   */
  public static DataPointClusterTileConverter newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      ActivityDurationConverter activityDurationConverter,
      BloodGlucoseConverter bloodGlucoseConverter, BloodPressureConverter bloodPressureConverter,
      BodyWeightConverter bodyWeightConverter, BolusInsulinConverter bolusInsulinConverter,
      CarbsConverter carbsConverter, Hba1cConverter hba1cConverter,
      KetonesConverter ketonesConverter, PenBasalInsulinConverter penBasalInsulinConverter,
      TempBasalConverter tempBasalConverter, StepsConverter stepsConverter,
      IncompletePenInjectionConverter incompletePenInjectionConverter,
      AirshotInsulinConverter airshotInsulinConverter) {
    return new DataPointClusterTileConverter(enabledFeatureProvider, activityDurationConverter, bloodGlucoseConverter, bloodPressureConverter, bodyWeightConverter, bolusInsulinConverter, carbsConverter, hba1cConverter, ketonesConverter, penBasalInsulinConverter, tempBasalConverter, stepsConverter, incompletePenInjectionConverter, airshotInsulinConverter);
  }
}
