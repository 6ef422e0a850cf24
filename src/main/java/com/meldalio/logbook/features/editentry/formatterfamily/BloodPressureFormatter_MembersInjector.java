/*
 * Fills a BloodPressureFormatter's userPreferences, formatter and parser fields from three
 * Provider sources, with the base field first. The formatter field holds the
 * BloodPressureFormatter from the measurement package, a different class that shares its simple
 * name with the one being filled, so that type is written out in full.
 */
package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.bloodpressure.parser.BloodPressureParser;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class BloodPressureFormatter_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  private final Provider formatterProvider;

  private final Provider parserProvider;

  private BloodPressureFormatter_MembersInjector(
      Provider userPreferencesProvider,
      Provider formatterProvider,
      Provider parserProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.formatterProvider = formatterProvider;
    this.parserProvider = parserProvider;
  }

  public static MembersInjector create(
      Provider userPreferencesProvider,
      Provider formatterProvider,
      Provider parserProvider) {
    return new BloodPressureFormatter_MembersInjector(userPreferencesProvider, formatterProvider, parserProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((BloodPressureFormatter) instance);
  }

  public void injectMembers(BloodPressureFormatter instance) {
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    // The full name is needed because the simple name BloodPressureFormatter in this file means
    // the tile formatter in this package; a source that returns the tile formatter fails this
    // cast.
    injectFormatter(instance, (com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter) formatterProvider.get());
    // The parser comes last, so a failed formatter cast leaves it unset.
    injectParser(instance, (BloodPressureParser) parserProvider.get());
  }

  public static void injectFormatter(BloodPressureFormatter instance,
      com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectParser(BloodPressureFormatter instance, BloodPressureParser parser) {
    instance.parser = parser;
  }
}
