/*
 * Builds BottomNavigationHostFragmentConnectionNavigator objects for Dagger from a single
 * CurrentActivityProvider provider. get() asks that provider for a value each time and hands it to
 * newInstance, which calls the navigator's constructor. create wraps the provider, and newInstance
 * serves callers that already hold a CurrentActivityProvider.
 */
package com.meldalio.logbook.integration.navigation.connections;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

public final class BottomNavigationHostFragmentConnectionNavigator_Factory implements Factory<BottomNavigationHostFragmentConnectionNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public BottomNavigationHostFragmentConnectionNavigator_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public BottomNavigationHostFragmentConnectionNavigator get() {
    // Each call constructs a new navigator, so no navigator is cached here.
    return newInstance(currentActivityProvider.get());
  }

  public static BottomNavigationHostFragmentConnectionNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new BottomNavigationHostFragmentConnectionNavigator_Factory(currentActivityProvider);
  }

  public static BottomNavigationHostFragmentConnectionNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new BottomNavigationHostFragmentConnectionNavigator(currentActivityProvider);
  }
}
