package com.meldalio.logbook.feature.glucometer.generic.integration.ui.blockingpopup;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.resources.tools.ResourceProvider;

import injection.Factory;
import injection.Provider2;

/**
 * Builds InvalidTargetRangeViewModelDelegate from a ResourceProvider and a MainNavigator.
 */
public final class InvalidTargetRangeViewModelDelegate_Factory implements Factory<InvalidTargetRangeViewModelDelegate> {
  private final Provider2<ResourceProvider> resourceProvider;

  private final Provider2<MainNavigator> mainNavigatorProvider;

  private InvalidTargetRangeViewModelDelegate_Factory(Provider2<ResourceProvider> resourceProvider,
      Provider2<MainNavigator> mainNavigatorProvider) {
    this.resourceProvider = resourceProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public InvalidTargetRangeViewModelDelegate get() {
    // Both providers are read on every call, so each delegate is a new object.
    return newInstance(resourceProvider.get(), mainNavigatorProvider.get());
  }

  public static InvalidTargetRangeViewModelDelegate_Factory create(
      Provider2<ResourceProvider> resourceProvider,
      Provider2<MainNavigator> mainNavigatorProvider) {
    return new InvalidTargetRangeViewModelDelegate_Factory(resourceProvider, mainNavigatorProvider);
  }

  public static InvalidTargetRangeViewModelDelegate newInstance(ResourceProvider resourceProvider,
      MainNavigator mainNavigator) {
    return new InvalidTargetRangeViewModelDelegate(resourceProvider, mainNavigator);
  }
}
