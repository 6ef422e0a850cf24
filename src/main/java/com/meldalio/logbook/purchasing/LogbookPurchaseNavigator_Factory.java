/*
 * Builds LogbookPurchaseNavigator objects for Dagger. Each get call asks the stored Provider for a
 * CurrentActivityProvider at that moment and hands it to the navigator's constructor through
 * newInstance.
 */
package com.meldalio.logbook.purchasing;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookPurchaseNavigator_Factory implements Factory<LogbookPurchaseNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookPurchaseNavigator_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookPurchaseNavigator get() {
    // The provider is read on every call, not once in the constructor, so each navigator gets
    // whatever the Provider returns at request time.
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookPurchaseNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookPurchaseNavigator_Factory(currentActivityProvider);
  }

  /**
   * Lets code that already holds a CurrentActivityProvider build a navigator without wrapping it
   * in a Provider.
   */
  public static LogbookPurchaseNavigator newInstance(CurrentActivityProvider currentActivityProvider) {
    return new LogbookPurchaseNavigator(currentActivityProvider);
  }
}
