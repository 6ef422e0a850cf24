/*
 * Produces InvalidTargetRangeViewModelDelegate instances for Dagger from a Resources provider and
 * a MainNavigator provider, resolving both on every get() and constructing a new delegate each
 * time.
 */
package com.meldalio.logbook.common.glucometer.blockingpopup;

import android.content.res.Resources;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidTargetRangeViewModelDelegate_Factory implements Factory<InvalidTargetRangeViewModelDelegate> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  public InvalidTargetRangeViewModelDelegate_Factory(Provider<Resources> resourcesProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.resourcesProvider = resourcesProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public InvalidTargetRangeViewModelDelegate get() {
    // Both providers are queried in constructor order before newInstance runs; an exception from
    // either one stops construction.
    return newInstance(resourcesProvider.get(), mainNavigatorProvider.get());
  }

  public static InvalidTargetRangeViewModelDelegate_Factory create(
      Provider<Resources> resourcesProvider, Provider<MainNavigator> mainNavigatorProvider) {
    return new InvalidTargetRangeViewModelDelegate_Factory(resourcesProvider, mainNavigatorProvider);
  }

  public static InvalidTargetRangeViewModelDelegate newInstance(Resources resources,
      MainNavigator mainNavigator) {
    // Direct construction path for code that already holds both dependencies and needs no provider
    // lookup.
    return new InvalidTargetRangeViewModelDelegate(resources, mainNavigator);
  }
}
