/*
 * Sets the userPreferences field of a BaseLogEntryTileFormatter from a Provider source given to
 * create. injectMembers casts the instance, asks the source for a value and writes it through the
 * static injectUserPreferences. The injector of each formatter in this package calls that static
 * method to fill this base field.
 */
package com.meldalio.logbook.features.editentry.formatterfamily;

import com.meldalio.logbook.common.legacy.userpreferences.UserPreferences;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class BaseLogEntryTileFormatter_MembersInjector implements MembersInjector {
  private final Provider userPreferencesProvider;

  private BaseLogEntryTileFormatter_MembersInjector(Provider userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  public static MembersInjector create(
      Provider userPreferencesProvider) {
    return new BaseLogEntryTileFormatter_MembersInjector(userPreferencesProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The Object overload casts first, so an instance of any other type throws ClassCastException
    // before any field is written.
    injectMembers((BaseLogEntryTileFormatter) instance);
  }

  public void injectMembers(BaseLogEntryTileFormatter instance) {
    // get() runs on every injection, so whether instances share one UserPreferences is decided by
    // the Provider, not by this class.
    injectUserPreferences(instance, (UserPreferences) userPreferencesProvider.get());
  }

  public static void injectUserPreferences(BaseLogEntryTileFormatter instance,
      UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
