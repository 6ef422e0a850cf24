package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import yt.b_2;

import zt.g_2;

/**
 * Fills the four BloodGlucoseFormatter fields plus the inherited userPreferences. Each field has
 * its own source, passed to create in constructor order.
 */
public final class BloodGlucoseFormatter_MembersInjector implements b_2 {
  private final g_2 userPreferencesProvider;

  private final g_2 zoneDetectorProvider;

  private final g_2 userFormatterProvider;

  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private final g_2 glucoseConcentrationZoneColorsProvider;

  private BloodGlucoseFormatter_MembersInjector(
      g_2 userPreferencesProvider,
      g_2 zoneDetectorProvider,
      g_2 userFormatterProvider,
      g_2 glucoseConcentrationMeasurementStoreProvider,
      g_2 glucoseConcentrationZoneColorsProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.zoneDetectorProvider = zoneDetectorProvider;
    this.userFormatterProvider = userFormatterProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
  }

  /**
   * The arguments are positional and all of type g_2. Swapping two of them still compiles and only
   * fails as a ClassCastException when injectMembers runs.
   */
  public static b_2 create(
      g_2 userPreferencesProvider,
      g_2 zoneDetectorProvider,
      g_2 userFormatterProvider,
      g_2 glucoseConcentrationMeasurementStoreProvider,
      g_2 glucoseConcentrationZoneColorsProvider) {
    return new BloodGlucoseFormatter_MembersInjector(userPreferencesProvider, zoneDetectorProvider, userFormatterProvider, glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationZoneColorsProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException when instance is not a BloodGlucoseFormatter.
    injectMembers((BloodGlucoseFormatter) instance);
  }

  public void injectMembers(BloodGlucoseFormatter instance) {
    // The base-class field is set first through the shared helper, then the subclass fields. If a
    // get() or cast throws part way, the later fields are left unset.
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectZoneDetector(instance, (GlucoseConcentrationZoneDetector) zoneDetectorProvider.get());
    injectUserFormatter(instance, (GlucoseConcentrationUserFormatter) userFormatterProvider.get());
    injectGlucoseConcentrationMeasurementStore(instance, (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
    injectGlucoseConcentrationZoneColors(instance, (GlucoseConcentrationZoneColors) glucoseConcentrationZoneColorsProvider.get());
  }

  /**
   * Static, so a single field can be set with a ready value and no g_2 source.
   */
  public static void injectZoneDetector(BloodGlucoseFormatter instance,
      GlucoseConcentrationZoneDetector zoneDetector) {
    instance.zoneDetector = zoneDetector;
  }

  public static void injectUserFormatter(BloodGlucoseFormatter instance,
      GlucoseConcentrationUserFormatter userFormatter) {
    instance.userFormatter = userFormatter;
  }

  public static void injectGlucoseConcentrationMeasurementStore(BloodGlucoseFormatter instance,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    instance.glucoseConcentrationMeasurementStore = glucoseConcentrationMeasurementStore;
  }

  public static void injectGlucoseConcentrationZoneColors(BloodGlucoseFormatter instance,
      GlucoseConcentrationZoneColors glucoseConcentrationZoneColors) {
    instance.glucoseConcentrationZoneColors = glucoseConcentrationZoneColors;
  }
}
