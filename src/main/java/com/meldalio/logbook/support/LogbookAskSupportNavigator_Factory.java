/*
 * Dagger factory that builds a LogbookAskSupportNavigator from a CurrentActivityProvider. create
 * wraps a provider into the factory, and newInstance builds a navigator from an already resolved
 * CurrentActivityProvider.
 */
package com.meldalio.logbook.support;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookAskSupportNavigator_Factory implements Factory<LogbookAskSupportNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookAskSupportNavigator_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookAskSupportNavigator get() {
    // The provider is resolved again on each call, and each get builds a new navigator.
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookAskSupportNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookAskSupportNavigator_Factory(currentActivityProvider);
  }

  public static LogbookAskSupportNavigator newInstance(CurrentActivityProvider currentActivityProvider) {
    return new LogbookAskSupportNavigator(currentActivityProvider);
  }
}
