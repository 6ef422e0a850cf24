package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;
import com.meldalio.logbook.common.measurement.weight.formatter.WeightUserFormatter;

import yt.b_2;

import zt.g_2;

/**
 * Fills userFormatter and the inherited userPreferences of a BodyWeightFormatter.
 */
public final class BodyWeightFormatter_MembersInjector implements b_2 {
  private final g_2 userPreferencesProvider;

  private final g_2 userFormatterProvider;

  private BodyWeightFormatter_MembersInjector(g_2 userPreferencesProvider,
      g_2 userFormatterProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.userFormatterProvider = userFormatterProvider;
  }

  public static b_2 create(
      g_2 userPreferencesProvider,
      g_2 userFormatterProvider) {
    return new BodyWeightFormatter_MembersInjector(userPreferencesProvider, userFormatterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((BodyWeightFormatter) instance);
  }

  public void injectMembers(BodyWeightFormatter instance) {
    // The base field comes first. If that get() or cast throws, userFormatter stays unset.
    BaseLogEntryTileFormatter_MembersInjector.injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
    injectUserFormatter(instance, (WeightUserFormatter) userFormatterProvider.get());
  }

  public static void injectUserFormatter(BodyWeightFormatter instance,
      WeightUserFormatter userFormatter) {
    // There is no null check. A null instance throws NullPointerException on this write.
    instance.userFormatter = userFormatter;
  }
}
