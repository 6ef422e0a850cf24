/*
 * Supplies InvalidTargetRangeViewModelDelegate instances from a ResourceProvider and a
 * MainNavigator. create() keeps the two providers, get() resolves both and calls newInstance(),
 * which calls the delegate constructor. Each get() builds a new delegate.
 */
package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InvalidTargetRangeViewModelDelegate_Factory implements Factory<InvalidTargetRangeViewModelDelegate> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Resolved at get() time, so a delegate holds whichever MainNavigator the provider returned when
   * that delegate was built.
   */
  private final Provider<MainNavigator> mainNavigatorProvider;

  private InvalidTargetRangeViewModelDelegate_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public InvalidTargetRangeViewModelDelegate get() {
    return newInstance(resourceProvider.get(), mainNavigatorProvider.get());
  }

  public static InvalidTargetRangeViewModelDelegate_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<MainNavigator> mainNavigatorProvider) {
    return new InvalidTargetRangeViewModelDelegate_Factory(resourceProvider, mainNavigatorProvider);
  }

  public static InvalidTargetRangeViewModelDelegate newInstance(ResourceProvider resourceProvider,
      MainNavigator mainNavigator) {
    // The resource provider goes first and the navigator second, matching the constructor.
    return new InvalidTargetRangeViewModelDelegate(resourceProvider, mainNavigator);
  }
}
