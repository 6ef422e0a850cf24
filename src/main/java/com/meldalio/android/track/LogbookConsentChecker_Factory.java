/*
 * Creates LogbookConsentChecker instances for the dependency graph, passing the user settings
 * supplied by its single provider.
 */
package com.meldalio.android.track;

import com.meldalio.logbook.common.legacy.usersettings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookConsentChecker_Factory implements Factory<LogbookConsentChecker> {
  private final Provider<UserSettings> userSettingsProvider;

  public LogbookConsentChecker_Factory(Provider<UserSettings> userSettingsProvider) {
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public LogbookConsentChecker get() {
    // A new checker is built on each call; this factory caches no instance.
    return newInstance(userSettingsProvider.get());
  }

  public static LogbookConsentChecker_Factory create(
      Provider<UserSettings> userSettingsProvider) {
    return new LogbookConsentChecker_Factory(userSettingsProvider);
  }

  /**
   * Usable directly when a UserSettings value is already available.
   */
  public static LogbookConsentChecker newInstance(UserSettings userSettings) {
    return new LogbookConsentChecker(userSettings);
  }
}
