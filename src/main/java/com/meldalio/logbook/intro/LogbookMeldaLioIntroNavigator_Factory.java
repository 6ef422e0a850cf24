/*
 * Creates the intro navigator for dependency injection: get() pulls one CurrentActivityProvider
 * from the held provider and hands it to newInstance, which calls the constructor directly.
 */
package com.meldalio.logbook.intro;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LogbookMeldaLioIntroNavigator from a CurrentActivityProvider. This class holds no
 * instance, so any reuse depends on whatever wraps it.
 */
public final class LogbookMeldaLioIntroNavigator_Factory implements Factory<LogbookMeldaLioIntroNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookMeldaLioIntroNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookMeldaLioIntroNavigator get() {
    // The activity provider is resolved at call time, not at construction, so each call uses
    // whatever that provider returns at that moment.
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookMeldaLioIntroNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookMeldaLioIntroNavigator_Factory(currentActivityProvider);
  }

  /**
   * Static path for callers that already hold the dependency and need no Provider wrapper.
   */
  public static LogbookMeldaLioIntroNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookMeldaLioIntroNavigator(currentActivityProvider);
  }
}
