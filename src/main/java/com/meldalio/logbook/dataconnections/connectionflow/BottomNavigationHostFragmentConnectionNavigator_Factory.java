/*
 * Builds BottomNavigationHostFragmentConnectionNavigator from a current-activity provider. get
 * asks the provider for a CurrentActivityProvider on each call and passes it to newInstance, which
 * calls the constructor; create only wraps the provider in a new factory.
 */
package com.meldalio.logbook.dataconnections.connectionflow;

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
    // Each call returns a new navigator. Whether the CurrentActivityProvider it holds is shared
    // depends on the provider passed to this factory.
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
