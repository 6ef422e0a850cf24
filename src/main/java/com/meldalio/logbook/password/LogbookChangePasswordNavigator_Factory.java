/*
 * Builds a LogbookChangePasswordNavigator from a CurrentActivityProvider that is looked up only
 * when needed. The constructor and create just keep the provider. Each get call asks the provider
 * for a value and passes it to newInstance, which calls the navigator's constructor, so every call
 * returns a new navigator.
 */
package com.meldalio.logbook.password;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookChangePasswordNavigator_Factory implements Factory<LogbookChangePasswordNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookChangePasswordNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookChangePasswordNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookChangePasswordNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookChangePasswordNavigator_Factory(currentActivityProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold the dependency.
   */
  public static LogbookChangePasswordNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookChangePasswordNavigator(currentActivityProvider);
  }
}
