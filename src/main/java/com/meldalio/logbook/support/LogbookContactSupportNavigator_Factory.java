/*
 * Builds LogbookContactSupportNavigator instances for Dagger. The factory holds a provider of
 * CurrentActivityProvider, and each get() asks that provider for a value and passes it to
 * newInstance, which calls the constructor. create wraps a given provider in a new factory.
 */
package com.meldalio.logbook.support;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookContactSupportNavigator_Factory implements Factory<LogbookContactSupportNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookContactSupportNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookContactSupportNavigator get() {
    // The provider is resolved when get() is called, not when the factory is built, and no
    // navigator is kept here, so each call builds a new one.
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookContactSupportNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookContactSupportNavigator_Factory(currentActivityProvider);
  }

  public static LogbookContactSupportNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookContactSupportNavigator(currentActivityProvider);
  }
}
