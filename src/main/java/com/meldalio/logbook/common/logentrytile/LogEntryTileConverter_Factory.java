/*
 * Builds a LogEntryTileConverter from the same fourteen dependencies, in the same order, that
 * DataPointClusterTileConverter_Factory uses: an enabled-feature provider followed by thirteen
 * typed converters. The private constructor stores one Provider per dependency, and create is its
 * only caller. get resolves every provider afresh and hands the results to newInstance.
 * newInstance is the single call site of the LogEntryTileConverter constructor, so a dependency
 * change there means editing newInstance, get, create and this class's constructor together.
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

public final class LogEntryTileConverter_Factory implements Factory<LogEntryTileConverter> {
  /**
   * Placed first everywhere, and the only dependency that is not one of the typed converters
   * imported from the typeconverter package.
   */
  private final Provider<EnabledFeatureProvider> enabledFeatureProvider;

  private final Provider<ActivityDurationConverter> activityDurationConverterProvider;

  /**
   * From here on, each typed converter field feeds one constructor parameter of
   * LogEntryTileConverter.
   */
  private final Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider;

  private final Provider<BloodPressureConverter> bloodPressureConverterProvider;

  private final Provider<BodyWeightConverter> bodyWeightConverterProvider;

  private final Provider<BolusInsulinConverter> bolusInsulinConverterProvider;

  private final Provider<CarbsConverter> carbsConverterProvider;

  private final Provider<Hba1cConverter> hba1cConverterProvider;

  private final Provider<KetonesConverter> ketonesConverterProvider;

  /**
   * The order is pen basal, then temp basal, then steps. It differs from the imports but matches
   * DataPointClusterTileConverter_Factory and every parameter list below.
   */
  private final Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider;

  private final Provider<TempBasalConverter> tempBasalConverterProvider;

  private final Provider<StepsConverter> stepsConverterProvider;

  private final Provider<IncompletePenInjectionConverter> incompletePenInjectionConverterProvider;

  /**
   * Last field, and last argument in get, create, the constructor and newInstance.
   */
  private final Provider<AirshotInsulinConverter> airshotInsulinConverterProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory has no effect on
   * the dependencies until get.
   */
  private LogEntryTileConverter_Factory(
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
    // A null provider is stored as is and fails only later, with a NullPointerException, when get
    // calls it.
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
  public LogEntryTileConverter get() {
    // Each call produces a new LogEntryTileConverter. Whether its converters are new too depends
    // on how each provider is bound, not on this class.
    return newInstance(enabledFeatureProvider.get(), activityDurationConverterProvider.get(), bloodGlucoseConverterProvider.get(), bloodPressureConverterProvider.get(), bodyWeightConverterProvider.get(), bolusInsulinConverterProvider.get(), carbsConverterProvider.get(), hba1cConverterProvider.get(), ketonesConverterProvider.get(), penBasalInsulinConverterProvider.get(), tempBasalConverterProvider.get(), stepsConverterProvider.get(), incompletePenInjectionConverterProvider.get(), airshotInsulinConverterProvider.get());
  }

  /**
   * Static entry point that keeps the constructor private. The provider arguments are passed
   * through in order without being called.
   */
  public static LogEntryTileConverter_Factory create(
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
    // The returned factory keeps these providers for its whole life, and nothing in it replaces
    // them.
    return new LogEntryTileConverter_Factory(enabledFeatureProvider, activityDurationConverterProvider, bloodGlucoseConverterProvider, bloodPressureConverterProvider, bodyWeightConverterProvider, bolusInsulinConverterProvider, carbsConverterProvider, hba1cConverterProvider, ketonesConverterProvider, penBasalInsulinConverterProvider, tempBasalConverterProvider, stepsConverterProvider, incompletePenInjectionConverterProvider, airshotInsulinConverterProvider);
  }

  /**
   * Lets callers supply ready-made objects and skip the providers. All fourteen parameter types
   * differ, so passing one in the wrong slot does not compile.
   */
  public static LogEntryTileConverter newInstance(EnabledFeatureProvider enabledFeatureProvider,
      ActivityDurationConverter activityDurationConverter,
      BloodGlucoseConverter bloodGlucoseConverter, BloodPressureConverter bloodPressureConverter,
      BodyWeightConverter bodyWeightConverter, BolusInsulinConverter bolusInsulinConverter,
      CarbsConverter carbsConverter, Hba1cConverter hba1cConverter,
      KetonesConverter ketonesConverter, PenBasalInsulinConverter penBasalInsulinConverter,
      TempBasalConverter tempBasalConverter, StepsConverter stepsConverter,
      IncompletePenInjectionConverter incompletePenInjectionConverter,
      AirshotInsulinConverter airshotInsulinConverter) {
    // Arguments go to the constructor in parameter order, with the enabled-feature provider first
    // and the airshot converter last.
    return new LogEntryTileConverter(enabledFeatureProvider, activityDurationConverter, bloodGlucoseConverter, bloodPressureConverter, bodyWeightConverter, bolusInsulinConverter, carbsConverter, hba1cConverter, ketonesConverter, penBasalInsulinConverter, tempBasalConverter, stepsConverter, incompletePenInjectionConverter, airshotInsulinConverter);
  }
}
