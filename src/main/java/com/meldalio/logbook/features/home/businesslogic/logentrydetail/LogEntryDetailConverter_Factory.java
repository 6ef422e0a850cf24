/*
 * Wires LogEntryDetailConverter with fourteen per-type converter dependencies, one for each
 * converter class imported above. The factory stores one Provider per converter and resolves all
 * fourteen inside get(). It then hands them by position through newInstance to the constructor.
 * Every parameter has a distinct type, so an ordering that disagrees with the constructor is a
 * compile error rather than a silent swap of two converters. The same order repeats across the
 * fields, constructor, get(), create() and newInstance().
 */
package com.meldalio.logbook.features.home.businesslogic.logentrydetail;

import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.ActivityDurationConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.BloodGlucoseConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.BloodPressureConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.BodyWeightConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.CarbsConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.CorrectionInsulinConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.FoodInsulinConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.Hba1cConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.KetonesConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.PenBasalInsulinConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.PillConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.PumpBolusInsulinConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.StepsConverter;
import com.meldalio.logbook.features.home.businesslogic.logentrydetail.typeconverter.TempBasalConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEntryDetailConverter_Factory implements Factory<LogEntryDetailConverter> {
  /**
   * Fields are declared in constructor-parameter order; keeping that order everywhere below makes
   * additions easy to check side by side.
   */
  private final Provider<ActivityDurationConverter> activityDurationConverterProvider;

  /**
   * Each field is final and read only inside get().
   */
  private final Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider;

  private final Provider<BloodPressureConverter> bloodPressureConverterProvider;

  private final Provider<BodyWeightConverter> bodyWeightConverterProvider;

  private final Provider<CarbsConverter> carbsConverterProvider;

  private final Provider<Hba1cConverter> hba1cConverterProvider;

  private final Provider<KetonesConverter> ketonesConverterProvider;

  /**
   * Temp basal sits between ketones and the insulin converters here and in every signature below,
   * which is not alphabetical order. A new converter must take the same position in the field
   * list, both constructors' parameters, get() and newInstance().
   */
  private final Provider<TempBasalConverter> tempBasalConverterProvider;

  private final Provider<CorrectionInsulinConverter> correctionInsulinConverterProvider;

  private final Provider<FoodInsulinConverter> foodInsulinConverterProvider;

  private final Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider;

  private final Provider<PumpBolusInsulinConverter> pumpBolusInsulinConverterProvider;

  private final Provider<StepsConverter> stepsConverterProvider;

  /**
   * The pill converter is the last parameter everywhere; appending a new converter after it avoids
   * shifting every earlier position.
   */
  private final Provider<PillConverter> pillConverterProvider;

  /**
   * Takes providers only. This constructor calls none of them, so building the factory creates
   * none of the fourteen converters.
   */
  public LogEntryDetailConverter_Factory(
      Provider<ActivityDurationConverter> activityDurationConverterProvider,
      Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider,
      Provider<BloodPressureConverter> bloodPressureConverterProvider,
      Provider<BodyWeightConverter> bodyWeightConverterProvider,
      Provider<CarbsConverter> carbsConverterProvider,
      Provider<Hba1cConverter> hba1cConverterProvider,
      Provider<KetonesConverter> ketonesConverterProvider,
      Provider<TempBasalConverter> tempBasalConverterProvider,
      Provider<CorrectionInsulinConverter> correctionInsulinConverterProvider,
      Provider<FoodInsulinConverter> foodInsulinConverterProvider,
      Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider,
      Provider<PumpBolusInsulinConverter> pumpBolusInsulinConverterProvider,
      Provider<StepsConverter> stepsConverterProvider,
      Provider<PillConverter> pillConverterProvider) {
    // The assignment order mirrors the parameter order but has no effect on behavior.
    this.activityDurationConverterProvider = activityDurationConverterProvider;
    this.bloodGlucoseConverterProvider = bloodGlucoseConverterProvider;
    this.bloodPressureConverterProvider = bloodPressureConverterProvider;
    this.bodyWeightConverterProvider = bodyWeightConverterProvider;
    this.carbsConverterProvider = carbsConverterProvider;
    this.hba1cConverterProvider = hba1cConverterProvider;
    this.ketonesConverterProvider = ketonesConverterProvider;
    this.tempBasalConverterProvider = tempBasalConverterProvider;
    this.correctionInsulinConverterProvider = correctionInsulinConverterProvider;
    this.foodInsulinConverterProvider = foodInsulinConverterProvider;
    this.penBasalInsulinConverterProvider = penBasalInsulinConverterProvider;
    this.pumpBolusInsulinConverterProvider = pumpBolusInsulinConverterProvider;
    this.stepsConverterProvider = stepsConverterProvider;
    this.pillConverterProvider = pillConverterProvider;
  }

  @Override
  public LogEntryDetailConverter get() {
    // Each call resolves all fourteen providers left to right and builds a new
    // LogEntryDetailConverter. If any provider throws, the whole construction is abandoned and no
    // converter is returned.
    return newInstance(activityDurationConverterProvider.get(), bloodGlucoseConverterProvider.get(), bloodPressureConverterProvider.get(), bodyWeightConverterProvider.get(), carbsConverterProvider.get(), hba1cConverterProvider.get(), ketonesConverterProvider.get(), tempBasalConverterProvider.get(), correctionInsulinConverterProvider.get(), foodInsulinConverterProvider.get(), penBasalInsulinConverterProvider.get(), pumpBolusInsulinConverterProvider.get(), stepsConverterProvider.get(), pillConverterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, used to wrap providers without resolving
   * them.
   */
  public static LogEntryDetailConverter_Factory create(
      Provider<ActivityDurationConverter> activityDurationConverterProvider,
      Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider,
      Provider<BloodPressureConverter> bloodPressureConverterProvider,
      Provider<BodyWeightConverter> bodyWeightConverterProvider,
      Provider<CarbsConverter> carbsConverterProvider,
      Provider<Hba1cConverter> hba1cConverterProvider,
      Provider<KetonesConverter> ketonesConverterProvider,
      Provider<TempBasalConverter> tempBasalConverterProvider,
      Provider<CorrectionInsulinConverter> correctionInsulinConverterProvider,
      Provider<FoodInsulinConverter> foodInsulinConverterProvider,
      Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider,
      Provider<PumpBolusInsulinConverter> pumpBolusInsulinConverterProvider,
      Provider<StepsConverter> stepsConverterProvider,
      Provider<PillConverter> pillConverterProvider) {
    // Returns a new factory on each call, unlike the holder-based create() used for the
    // dependency-free marker use case.
    return new LogEntryDetailConverter_Factory(activityDurationConverterProvider, bloodGlucoseConverterProvider, bloodPressureConverterProvider, bodyWeightConverterProvider, carbsConverterProvider, hba1cConverterProvider, ketonesConverterProvider, tempBasalConverterProvider, correctionInsulinConverterProvider, foodInsulinConverterProvider, penBasalInsulinConverterProvider, pumpBolusInsulinConverterProvider, stepsConverterProvider, pillConverterProvider);
  }

  /**
   * Lets callers that already hold all fourteen converters build the object directly. get() also
   * goes through here, so a constructor change needs only this call plus the provider plumbing
   * updated.
   */
  public static LogEntryDetailConverter newInstance(
      ActivityDurationConverter activityDurationConverter,
      BloodGlucoseConverter bloodGlucoseConverter,
      BloodPressureConverter bloodPressureConverter, BodyWeightConverter bodyWeightConverter,
      CarbsConverter carbsConverter, Hba1cConverter hba1cConverter,
      KetonesConverter ketonesConverter, TempBasalConverter tempBasalConverter,
      CorrectionInsulinConverter correctionInsulinConverter,
      FoodInsulinConverter foodInsulinConverter,
      PenBasalInsulinConverter penBasalInsulinConverter,
      PumpBolusInsulinConverter pumpBolusInsulinConverter, StepsConverter stepsConverter,
      PillConverter pillConverter) {
    // Arguments pass straight through in parameter order, so the converter's constructor must
    // accept them in exactly this sequence.
    return new LogEntryDetailConverter(activityDurationConverter, bloodGlucoseConverter, bloodPressureConverter, bodyWeightConverter, carbsConverter, hba1cConverter, ketonesConverter, tempBasalConverter, correctionInsulinConverter, foodInsulinConverter, penBasalInsulinConverter, pumpBolusInsulinConverter, stepsConverter, pillConverter);
  }
}
