package com.meldalio.logbook.integration.navigation.connections;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() resolves the CurrentActivityProvider again and returns a new navigator. The
 * constructor is private, so build this through create().
 */
public final class MainHostFragmentConnectionNavigator_Factory implements d_2 {
  private final g_2 currentActivityProvider;

  private MainHostFragmentConnectionNavigator_Factory(
      g_2 currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public MainHostFragmentConnectionNavigator get() {
    return newInstance((CurrentActivityProvider) currentActivityProvider.get());
  }

  public static MainHostFragmentConnectionNavigator_Factory create(
      g_2 currentActivityProvider) {
    return new MainHostFragmentConnectionNavigator_Factory(currentActivityProvider);
  }

  public static MainHostFragmentConnectionNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new MainHostFragmentConnectionNavigator(currentActivityProvider);
  }
}
