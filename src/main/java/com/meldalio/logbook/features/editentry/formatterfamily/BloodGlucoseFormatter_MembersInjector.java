/*
 * Fills five fields of a BloodGlucoseFormatter from five Provider sources kept in final fields:
 * the base userPreferences, a zone detector, a user formatter, a measurement store and zone
 * colors. Each injectMembers call asks every source for a value, casts it and passes it to a
 * static setter. The base field is written first, through
 * BaseLogEntryTileFormatter_MembersInjector. No setter reads another field, so the order only
 * matters when a cast fails: the fields after it are left as they were.
 */
package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.agpcolors.GlucoseConcentrationZoneColors;
import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.logbook.common.measurement.glucose.formatter.GlucoseConcentrationUserFormatter;
import com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector.GlucoseConcentrationZoneDetector;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class BloodGlucoseFormatter_MembersInjector implements MembersInjector {
  /**
   * The sources are fixed at construction, so one injector can fill many instances, each getting
   * whatever get() returns at that moment.
   */
  private final Provider userPreferencesProvider;

  private final Provider zoneDetectorProvider;

  private final Provider userFormatterProvider;

  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private final Provider glucoseConcentrationZoneColorsProvider;

  /**
   * Private, so create is the only way to build an injector; the sources are stored without a null
   * check, so a null source shows up as a NullPointerException at the first injectMembers call.
   */
  private BloodGlucoseFormatter_MembersInjector(
      Provider userPreferencesProvider,
      Provider zoneDetectorProvider,
      Provider userFormatterProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider glucoseConcentrationZoneColorsProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.zoneDetectorProvider = zoneDetectorProvider;
    this.userFormatterProvider = userFormatterProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.glucoseConcentrationZoneColorsProvider = glucoseConcentrationZoneColorsProvider;
  }

  /**
   * The arguments are positional and all of type Provider. Swapping two of them still compiles and only
   * fails as a ClassCastException when injectMembers runs.
   */
  public static MembersInjector create(
      Provider userPreferencesProvider,
      Provider zoneDetectorProvider,
      Provider userFormatterProvider,
      Provider glucoseConcentrationMeasurementStoreProvider,
      Provider glucoseConcentrationZoneColorsProvider) {
    return new BloodGlucoseFormatter_MembersInjector(userPreferencesProvider, zoneDetectorProvider, userFormatterProvider, glucoseConcentrationMeasurementStoreProvider, glucoseConcentrationZoneColorsProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Casts before delegating, so the typed overload below does all the work and a wrong instance
    // type fails here.
    injectMembers((BloodGlucoseFormatter) instance);
  }

  public void injectMembers(BloodGlucoseFormatter instance) {
    // The base field goes through the other injector's static method rather than a copy of it, so
    // a change to how userPreferences is written reaches this formatter too.
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectZoneDetector(instance, (GlucoseConcentrationZoneDetector) zoneDetectorProvider.get());
    injectUserFormatter(instance, (GlucoseConcentrationUserFormatter) userFormatterProvider.get());
    injectGlucoseConcentrationMeasurementStore(instance, (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
    // The colors are set last; if any earlier cast throws, for example a source giving a
    // UserPreferences in the zone detector's place, zoneDetector through
    // glucoseConcentrationZoneColors keep their previous values.
    injectGlucoseConcentrationZoneColors(instance, (GlucoseConcentrationZoneColors) glucoseConcentrationZoneColorsProvider.get());
  }

  /**
   * Static, so a single field can be set with a ready value and no Provider source.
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
    // Like the other setters here, this stores the value as given, null included, and returns
    // nothing.
    instance.glucoseConcentrationZoneColors = glucoseConcentrationZoneColors;
  }
}
