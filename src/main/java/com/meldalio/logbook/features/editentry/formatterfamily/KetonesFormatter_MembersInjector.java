package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import yt.b_2;

import zt.g_2;

/**
 * Fills glucoseConcentrationFormatter, ketonesZoneDetector and the inherited userPreferences of a
 * KetonesFormatter.
 */
public final class KetonesFormatter_MembersInjector implements b_2 {
  private final g_2 userPreferencesProvider;

  private final g_2 glucoseConcentrationFormatterProvider;

  private final g_2 ketonesZoneDetectorProvider;

  private KetonesFormatter_MembersInjector(g_2 userPreferencesProvider,
      g_2 glucoseConcentrationFormatterProvider,
      g_2 ketonesZoneDetectorProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.ketonesZoneDetectorProvider = ketonesZoneDetectorProvider;
  }

  /**
   * The second argument is the formatter source and the third the zone detector source. Both are
   * g_2, so the compiler cannot catch a swap.
   */
  public static b_2 create(
      g_2 userPreferencesProvider,
      g_2 glucoseConcentrationFormatterProvider,
      g_2 ketonesZoneDetectorProvider) {
    return new KetonesFormatter_MembersInjector(userPreferencesProvider, glucoseConcentrationFormatterProvider, ketonesZoneDetectorProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((KetonesFormatter) instance);
  }

  public void injectMembers(KetonesFormatter instance) {
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    // This GlucoseConcentrationFormatter comes from com.meldalio.measurement.glucose.formatter, not
    // the logbook GlucoseConcentrationUserFormatter that BloodGlucoseFormatter gets. A source of
    // the other type fails the cast.
    injectGlucoseConcentrationFormatter(instance, (GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
    injectKetonesZoneDetector(instance, (KetonesZoneDetector) ketonesZoneDetectorProvider.get());
  }

  public static void injectGlucoseConcentrationFormatter(KetonesFormatter instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }

  public static void injectKetonesZoneDetector(KetonesFormatter instance,
      KetonesZoneDetector ketonesZoneDetector) {
    instance.ketonesZoneDetector = ketonesZoneDetector;
  }
}
