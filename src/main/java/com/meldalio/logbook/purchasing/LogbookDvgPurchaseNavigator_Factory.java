/*
 * Creates LogbookDvgPurchaseNavigator instances from a single CurrentActivityProvider dependency.
 * get() asks the stored provider for a value each time and passes it to newInstance, so every call
 * yields a new navigator; create and the constructor only store the provider.
 */
package com.meldalio.logbook.purchasing;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookDvgPurchaseNavigator_Factory implements Factory<LogbookDvgPurchaseNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookDvgPurchaseNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookDvgPurchaseNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookDvgPurchaseNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookDvgPurchaseNavigator_Factory(currentActivityProvider);
  }

  /**
   * Direct construction path for callers that already hold the activity provider instance.
   */
  public static LogbookDvgPurchaseNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookDvgPurchaseNavigator(currentActivityProvider);
  }
}
