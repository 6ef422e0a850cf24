package com.meldalio.logbook.features.editentry.view;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.g_2;

public final class LogbookMedicationItemView_MembersInjector implements yt.b_2 {
  private final g_2 userPreferencesProvider;

  private LogbookMedicationItemView_MembersInjector(
      g_2 userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * A wrong instance type fails with ClassCastException before get() is called.
   */
  public void injectMembers(Object instance) {
    injectMembers((LogbookMedicationItemView) instance);
  }

  public void injectMembers(LogbookMedicationItemView instance) {
    injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
  }

  public static yt.b_2 create(g_2 userPreferencesProvider) {
    return new LogbookMedicationItemView_MembersInjector(userPreferencesProvider);
  }

  /**
   * Stores the argument as given, null included, replacing any earlier value.
   */
  public static void injectUserPreferences(LogbookMedicationItemView instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
