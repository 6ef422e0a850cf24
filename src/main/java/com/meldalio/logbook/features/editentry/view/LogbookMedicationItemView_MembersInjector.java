/*
 * Fills the UserPreferences field of a LogbookMedicationItemView under Dagger's MembersInjector
 * contract. create keeps the Provider, and every injectMembers call asks it through get() and
 * stores the result through the static setter.
 */
package com.meldalio.logbook.features.editentry.view;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class LogbookMedicationItemView_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  private LogbookMedicationItemView_MembersInjector(
      Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public void injectMembers(Object instance) {
    // An object of any other type fails this cast with ClassCastException.
    injectMembers((LogbookMedicationItemView) instance);
  }

  public void injectMembers(LogbookMedicationItemView instance) {
    injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
  }

  public static MembersInjector create(Provider userPreferencesProvider) {
    return new LogbookMedicationItemView_MembersInjector(userPreferencesProvider);
  }

  public static void injectUserPreferences(LogbookMedicationItemView instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
