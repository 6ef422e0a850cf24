/*
 * Fills a BodyWeightFormatter's base userPreferences field and its WeightUserFormatter from two
 * Provider sources, in that order, on each injectMembers call. create takes the sources in the
 * same order as the fields are set.
 */
package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class BodyWeightFormatter_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  private final Provider userFormatterProvider;

  private BodyWeightFormatter_MembersInjector(Provider userPreferencesProvider,
      Provider userFormatterProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userFormatterProvider = userFormatterProvider;
  }

  public static MembersInjector create(
      Provider userPreferencesProvider,
      Provider userFormatterProvider) {
    return new BodyWeightFormatter_MembersInjector(userPreferencesProvider, userFormatterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((BodyWeightFormatter) instance);
  }

  public void injectMembers(BodyWeightFormatter instance) {
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    // This userFormatter must be a WeightUserFormatter, unlike the glucose user formatter given to
    // BloodGlucoseFormatter; a glucose source passed here still compiles and only fails at this
    // cast.
    injectUserFormatter(instance, (WeightUserFormatter) userFormatterProvider.get());
  }

  public static void injectUserFormatter(BodyWeightFormatter instance,
      WeightUserFormatter userFormatter) {
    // Stores the value as given, so a null from the source leaves the formatter with a null
    // userFormatter.
    instance.userFormatter = userFormatter;
  }
}
