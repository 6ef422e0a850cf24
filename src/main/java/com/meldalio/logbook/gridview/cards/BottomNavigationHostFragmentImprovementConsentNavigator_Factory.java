/*
 * Dagger factory that builds a BottomNavigationHostFragmentImprovementConsentNavigator from a
 * CurrentActivityProvider held behind a Provider. create wraps the Provider, get resolves it, and
 * newInstance does the construction.
 */
package com.meldalio.logbook.gridview.cards;

import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavigationHostFragmentImprovementConsentNavigator_Factory implements Factory<BottomNavigationHostFragmentImprovementConsentNavigator> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public BottomNavigationHostFragmentImprovementConsentNavigator_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public BottomNavigationHostFragmentImprovementConsentNavigator get() {
    // The provider is resolved on every call, so each get() constructs a new navigator around
    // whatever CurrentActivityProvider the binding currently yields.
    return newInstance(currentActivityProvider.get());
  }

  public static BottomNavigationHostFragmentImprovementConsentNavigator_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new BottomNavigationHostFragmentImprovementConsentNavigator_Factory(currentActivityProvider);
  }

  public static BottomNavigationHostFragmentImprovementConsentNavigator newInstance(
      CurrentActivityProvider currentActivityProvider) {
    return new BottomNavigationHostFragmentImprovementConsentNavigator(currentActivityProvider);
  }
}
