/*
 * Assembles a TileConverter from fifteen collaborators: an EnabledFeatureProvider, thirteen
 * per-type converters from the typeconverter package and a PenStatusFlagsExtender. The constructor
 * and create() only capture one provider per collaborator and resolve nothing. Each get() resolves
 * every provider once and passes the results to newInstance. newInstance calls the TileConverter
 * constructor directly, so callers that already hold the fifteen objects can build one without any
 * providers. No module is involved here, unlike the other factories in this document.
 */
package com.meldalio.logbook.common.logentrytile;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.PenStatusFlagsExtender;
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

/**
 * Holds fifteen providers, one per constructor parameter of TileConverter, in the same order that
 * constructor declares them.
 */
public final class TileConverter_Factory implements Factory<TileConverter> {
  /**
   * Feature-flag source handed to TileConverter next to the converters. It is resolved first in
   * get() because it is the first argument.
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

  private final Provider<TempBasalConverter> tempBasalConverterProvider;

  private final Provider<StepsConverter> stepsConverterProvider;

  private final Provider<IncompletePenInjectionConverter> incompletePenInjectionConverterProvider;

  private final Provider<AirshotInsulinConverter> airshotInsulinConverterProvider;

  /**
   * The one non-converter dependency besides the feature provider. It is resolved last in get()
   * because it is the final argument.
   */
  private final Provider<PenStatusFlagsExtender> penStatusFlagsExtenderProvider;

  /**
   * Only stores the providers. Calling get() on them here would resolve the converters when the
   * factory is built instead of when a TileConverter is requested.
   */
  public TileConverter_Factory(Provider<EnabledFeatureProvider> enabledFeatureProvider,
      Provider<ActivityDurationConverter> activityDurationConverterProvider,
      Provider<BloodGlucoseConverter> bloodGlucoseConverterProvider,
      Provider<BloodPressureConverter> bloodPressureConverterProvider,
      Provider<BodyWeightConverter> bodyWeightConverterProvider,
      Provider<BolusInsulinConverter> bolusInsulinConverterProvider,
      Provider<CarbsConverter> carbsConverterProvider, Provider<Hba1cConverter> hba1cConverterProvider,
      Provider<KetonesConverter> ketonesConverterProvider,
      Provider<PenBasalInsulinConverter> penBasalInsulinConverterProvider,
      Provider<TempBasalConverter> tempBasalConverterProvider,
      Provider<StepsConverter> stepsConverterProvider,
      Provider<IncompletePenInjectionConverter> incompletePenInjectionConverterProvider,
      Provider<AirshotInsulinConverter> airshotInsulinConverterProvider,
      Provider<PenStatusFlagsExtender> penStatusFlagsExtenderProvider) {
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
    this.penStatusFlagsExtenderProvider = penStatusFlagsExtenderProvider;
  }

  @Override
  public TileConverter get() {
    // Every call resolves all fifteen providers again, in the left-to-right order of the argument
    // list. The first is enabledFeatureProvider, then activityDurationConverterProvider, and so on
    // down to penStatusFlagsExtenderProvider. Whether the converters are shared between
    // TileConverter instances is decided by those providers. A provider that throws stops
    // construction before the later providers are asked.
    return newInstance(enabledFeatureProvider.get(), activityDurationConverterProvider.get(), bloodGlucoseConverterProvider.get(), bloodPressureConverterProvider.get(), bodyWeightConverterProvider.get(), bolusInsulinConverterProvider.get(), carbsConverterProvider.get(), hba1cConverterProvider.get(), ketonesConverterProvider.get(), penBasalInsulinConverterProvider.get(), tempBasalConverterProvider.get(), stepsConverterProvider.get(), incompletePenInjectionConverterProvider.get(), airshotInsulinConverterProvider.get(), penStatusFlagsExtenderProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same fifteen providers in the
   * same order.
   */
  public static TileConverter_Factory create(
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
      Provider<AirshotInsulinConverter> airshotInsulinConverterProvider,
      Provider<PenStatusFlagsExtender> penStatusFlagsExtenderProvider) {
    return new TileConverter_Factory(enabledFeatureProvider, activityDurationConverterProvider, bloodGlucoseConverterProvider, bloodPressureConverterProvider, bodyWeightConverterProvider, bolusInsulinConverterProvider, carbsConverterProvider, hba1cConverterProvider, ketonesConverterProvider, penBasalInsulinConverterProvider, tempBasalConverterProvider, stepsConverterProvider, incompletePenInjectionConverterProvider, airshotInsulinConverterProvider, penStatusFlagsExtenderProvider);
  }

  /**
   * Builds a TileConverter from already resolved collaborators, with no providers involved. get()
   * uses it, and it can also be called directly with hand-built converters.
   */
  public static TileConverter newInstance(EnabledFeatureProvider enabledFeatureProvider,
      ActivityDurationConverter activityDurationConverter,
      BloodGlucoseConverter bloodGlucoseConverter,
      BloodPressureConverter bloodPressureConverter, BodyWeightConverter bodyWeightConverter,
      BolusInsulinConverter bolusInsulinConverter, CarbsConverter carbsConverter,
      Hba1cConverter hba1cConverter, KetonesConverter ketonesConverter,
      PenBasalInsulinConverter penBasalInsulinConverter, TempBasalConverter tempBasalConverter,
      StepsConverter stepsConverter,
      IncompletePenInjectionConverter incompletePenInjectionConverter,
      AirshotInsulinConverter airshotInsulinConverter, PenStatusFlagsExtender penStatusFlagsExtender) {
    // A constructor call cannot yield null, so unlike the module-backed factories no
    // checkNotNullFromProvides wrapper is applied.
    return new TileConverter(enabledFeatureProvider, activityDurationConverter, bloodGlucoseConverter, bloodPressureConverter, bodyWeightConverter, bolusInsulinConverter, carbsConverter, hba1cConverter, ketonesConverter, penBasalInsulinConverter, tempBasalConverter, stepsConverter, incompletePenInjectionConverter, airshotInsulinConverter, penStatusFlagsExtender);
  }
}
