/*
 * Creates a LogbookDeleteAccountNavigator that is wired to a CurrentActivityProvider. The factory
 * holds only the provider. Each get looks up a value from it and passes that to newInstance, which
 * calls the constructor, so a new navigator comes back on every call and nothing is cached.
 */
package com.meldalio.logbook.settings;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookDeleteAccountNavigator_Factory implements Factory<LogbookDeleteAccountNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookDeleteAccountNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookDeleteAccountNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookDeleteAccountNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookDeleteAccountNavigator_Factory(currentActivityProvider);
  }

  public static LogbookDeleteAccountNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookDeleteAccountNavigator(currentActivityProvider);
  }
}
