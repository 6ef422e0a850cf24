/*
 * Dagger factory for the regulatory info navigator, fed by one CurrentActivityProvider. create
 * builds a factory around that provider, and get asks the provider for a value on every call
 * before newInstance constructs a fresh navigator from it.
 */
package com.meldalio.logbook.settings;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookRegulatoryInfoNavigator_Factory implements Factory<LogbookRegulatoryInfoNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookRegulatoryInfoNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookRegulatoryInfoNavigator get() {
    // The provider is read at each get, not when the factory is created.
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookRegulatoryInfoNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookRegulatoryInfoNavigator_Factory(currentActivityProvider);
  }

  public static LogbookRegulatoryInfoNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookRegulatoryInfoNavigator(currentActivityProvider);
  }
}
