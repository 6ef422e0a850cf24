/*
 * Dagger factory for MainHostFragmentConnectionNavigator. create stores the
 * CurrentActivityProvider provider, and each get resolves it and builds a new navigator via
 * newInstance, which callers can also use directly when they already hold a
 * CurrentActivityProvider.
 */
package com.meldalio.logbook.integration.navigation.connections;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainHostFragmentConnectionNavigator_Factory implements Factory {
  private final Provider currentActivityProvider;

  private MainHostFragmentConnectionNavigator_Factory(
      Provider currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public MainHostFragmentConnectionNavigator get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // CurrentActivityProvider.
    return newInstance((CurrentActivityProvider) currentActivityProvider.get());
  }

  public static MainHostFragmentConnectionNavigator_Factory create(
      Provider currentActivityProvider) {
    return new MainHostFragmentConnectionNavigator_Factory(currentActivityProvider);
  }

  public static MainHostFragmentConnectionNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new MainHostFragmentConnectionNavigator(currentActivityProvider);
  }
}
