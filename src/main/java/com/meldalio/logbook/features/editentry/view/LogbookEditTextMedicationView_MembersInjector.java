/*
 * Sets the UserPreferences field of a LogbookEditTextMedicationView under Dagger's MembersInjector
 * contract. create stores one Provider, and each injectMembers call asks it again through get()
 * and passes the result to the static setter.
 */
package com.meldalio.logbook.features.editentry.view;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class LogbookEditTextMedicationView_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  private LogbookEditTextMedicationView_MembersInjector(
      Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public void injectMembers(Object instance) {
    // Anything that is not a LogbookEditTextMedicationView fails this cast with
    // ClassCastException.
    injectMembers((LogbookEditTextMedicationView) instance);
  }

  public void injectMembers(LogbookEditTextMedicationView instance) {
    // A null instance passes the cast but throws NullPointerException in the setter, after get()
    // has already run.
    injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
  }

  public static MembersInjector create(Provider userPreferencesProvider) {
    return new LogbookEditTextMedicationView_MembersInjector(userPreferencesProvider);
  }

  public static void injectUserPreferences(LogbookEditTextMedicationView instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
