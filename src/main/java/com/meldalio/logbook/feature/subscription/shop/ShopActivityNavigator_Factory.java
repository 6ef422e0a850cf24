/*
 * Builds ShopActivityNavigator instances for Dagger. get() pulls a CurrentActivityProvider from
 * the stored provider on every call and hands it to newInstance, so each call yields a new
 * navigator rather than a shared one.
 */
package com.meldalio.logbook.feature.subscription.shop;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopActivityNavigator_Factory implements Factory<ShopActivityNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public ShopActivityNavigator_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public ShopActivityNavigator get() {
    return newInstance(currentActivityProvider.get());
  }

  public static ShopActivityNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new ShopActivityNavigator_Factory(currentActivityProvider);
  }

  /**
   * Static construction path that skips the Provider, for callers that already hold a
   * CurrentActivityProvider.
   */
  public static ShopActivityNavigator newInstance(CurrentActivityProvider currentActivityProvider) {
    return new ShopActivityNavigator(currentActivityProvider);
  }
}
