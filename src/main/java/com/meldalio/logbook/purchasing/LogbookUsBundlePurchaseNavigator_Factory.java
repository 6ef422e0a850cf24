/*
 * Creates LogbookUsBundlePurchaseNavigator objects on demand from one CurrentActivityProvider. The
 * stored provider is not resolved until get(), which fetches its value and calls newInstance,
 * giving a new navigator per call. No null check is applied to the provider's value here.
 */
package com.meldalio.logbook.purchasing;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookUsBundlePurchaseNavigator_Factory implements Factory<LogbookUsBundlePurchaseNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public LogbookUsBundlePurchaseNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public LogbookUsBundlePurchaseNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static LogbookUsBundlePurchaseNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new LogbookUsBundlePurchaseNavigator_Factory(currentActivityProvider);
  }

  /**
   * Static constructor wrapper that lets callers skip the Provider and supply the dependency
   * directly.
   */
  public static LogbookUsBundlePurchaseNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new LogbookUsBundlePurchaseNavigator(currentActivityProvider);
  }
}
