/*
 * Fills a KetonesFormatter's userPreferences, a GlucoseConcentrationFormatter and a
 * KetonesZoneDetector from three Provider sources kept in final fields. Each injectMembers call
 * asks every source for a value, casts it and writes it through a static setter, starting with the
 * base field set by BaseLogEntryTileFormatter_MembersInjector. Its imports mix two packages: the
 * zone detector comes from the logbook measurement code, the formatter from
 * com.meldalio.measurement.
 */
package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.logic.KetonesZoneDetector;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class KetonesFormatter_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  private final Provider glucoseConcentrationFormatterProvider;

  private final Provider ketonesZoneDetectorProvider;

  /**
   * Private, so create is the only entry; the sources are stored in the given order with no check.
   */
  private KetonesFormatter_MembersInjector(Provider userPreferencesProvider,
      Provider glucoseConcentrationFormatterProvider,
      Provider ketonesZoneDetectorProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.ketonesZoneDetectorProvider = ketonesZoneDetectorProvider;
  }

  /**
   * The second argument is the formatter source and the third the zone detector source. Both are
   * Provider, so the compiler cannot catch a swap.
   */
  public static MembersInjector create(
      Provider userPreferencesProvider,
      Provider glucoseConcentrationFormatterProvider,
      Provider ketonesZoneDetectorProvider) {
    return new KetonesFormatter_MembersInjector(userPreferencesProvider, glucoseConcentrationFormatterProvider, ketonesZoneDetectorProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((KetonesFormatter) instance);
  }

  public void injectMembers(KetonesFormatter instance) {
    // The base field is set first; a failure there leaves both ketones fields unset.
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    // This GlucoseConcentrationFormatter comes from com.meldalio.measurement.glucose.formatter, not
    // the logbook GlucoseConcentrationUserFormatter that BloodGlucoseFormatter gets. A source of
    // the other type fails the cast.
    injectGlucoseConcentrationFormatter(instance, (GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get());
    // The detector is written last, so a failed formatter cast above leaves ketonesZoneDetector as
    // it was.
    injectKetonesZoneDetector(instance, (KetonesZoneDetector) ketonesZoneDetectorProvider.get());
  }

  public static void injectGlucoseConcentrationFormatter(KetonesFormatter instance,
      GlucoseConcentrationFormatter glucoseConcentrationFormatter) {
    // Stores the value as given, null included.
    instance.glucoseConcentrationFormatter = glucoseConcentrationFormatter;
  }

  public static void injectKetonesZoneDetector(KetonesFormatter instance,
      KetonesZoneDetector ketonesZoneDetector) {
    // Static, so a caller with a ready KetonesZoneDetector can set just this field.
    instance.ketonesZoneDetector = ketonesZoneDetector;
  }
}
