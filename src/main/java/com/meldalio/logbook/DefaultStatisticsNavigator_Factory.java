/*
 * Dagger factory that builds a new DefaultStatisticsNavigator on each get call, taking a
 * CurrentActivityProvider from the injected provider. create wraps a provider in the factory,
 * while newInstance builds the navigator directly from a dependency already in hand.
 */
package com.meldalio.logbook;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultStatisticsNavigator_Factory implements Factory {
  private final Provider currentActivityProvider;

  private DefaultStatisticsNavigator_Factory(
      Provider currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public DefaultStatisticsNavigator get() {
    // The stored Provider is untyped, so its result is cast; a binding of the wrong type fails
    // here with ClassCastException.
    return newInstance((CurrentActivityProvider) currentActivityProvider.get());
  }

  public static DefaultStatisticsNavigator_Factory create(
      Provider currentActivityProvider) {
    return new DefaultStatisticsNavigator_Factory(currentActivityProvider);
  }

  public static DefaultStatisticsNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new DefaultStatisticsNavigator(currentActivityProvider);
  }
}
