package com.meldalio.logbook.features.editentry.view;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import zt.g_2;

public final class LogbookEditTextMedicationView_MembersInjector implements yt.b_2 {
  private final g_2 userPreferencesProvider;

  private LogbookEditTextMedicationView_MembersInjector(
      g_2 userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Anything other than a LogbookEditTextMedicationView throws ClassCastException here.
   */
  public void injectMembers(Object instance) {
    injectMembers((LogbookEditTextMedicationView) instance);
  }

  /**
   * get() is called on every injection, so a second call replaces the stored UserPreferences with
   * whatever get() returns then.
   */
  public void injectMembers(LogbookEditTextMedicationView instance) {
    injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
  }

  public static yt.b_2 create(g_2 userPreferencesProvider) {
    return new LogbookEditTextMedicationView_MembersInjector(userPreferencesProvider);
  }

  public static void injectUserPreferences(LogbookEditTextMedicationView instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
