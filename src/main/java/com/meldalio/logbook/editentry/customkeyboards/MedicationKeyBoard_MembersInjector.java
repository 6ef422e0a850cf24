/*
 * Fills a medication keyboard's userPreferences field using Dagger member injection, taking a
 * fresh value from the held Provider each time injectMembers runs.
 */
package com.meldalio.logbook.editentry.customkeyboards;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedicationKeyBoard_MembersInjector implements MembersInjector<MedicationKeyBoard> {
  private final Provider<UserPreferences> userPreferencesProvider;

  public MedicationKeyBoard_MembersInjector(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  /**
   * Each call returns a new injector bound to the given provider.
   */
  public static MembersInjector<MedicationKeyBoard> create(
      Provider<UserPreferences> userPreferencesProvider) {
    return new MedicationKeyBoard_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(MedicationKeyBoard instance) {
    injectUserPreferences(instance, userPreferencesProvider.get());
  }

  /**
   * Assigns the field directly and does no checking, so whatever value is passed in, including
   * null, is stored as is.
   */
  public static void injectUserPreferences(MedicationKeyBoard instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
