/*
 * Creates a GoogleFitConnectionCoordinator from a MainNavigator provider; each get call reads the
 * navigator and builds a new coordinator.
 */
package com.meldalio.logbook.features.google.fit.connectionflow;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleFitConnectionCoordinator_Factory implements Factory<GoogleFitConnectionCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  public GoogleFitConnectionCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public GoogleFitConnectionCoordinator get() {
    return newInstance(mainNavigatorProvider.get());
  }

  public static GoogleFitConnectionCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider) {
    return new GoogleFitConnectionCoordinator_Factory(mainNavigatorProvider);
  }

  /**
   * Static, so a coordinator can be built from a navigator already in hand without going through a
   * provider.
   */
  public static GoogleFitConnectionCoordinator newInstance(MainNavigator mainNavigator) {
    return new GoogleFitConnectionCoordinator(mainNavigator);
  }
}
