/*
 * Dagger factory that builds GoogleFitConnectionCoordinator from a MainNavigator. create wraps the
 * navigator provider once; each get asks that provider for a navigator and passes it to
 * newInstance, which runs the constructor.
 */
package com.meldalio.logbook.feature.googlefit.connectionflow;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleFitConnectionCoordinator_Factory implements Factory<GoogleFitConnectionCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private GoogleFitConnectionCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public GoogleFitConnectionCoordinator get() {
    // Nothing is cached, so each get returns a new coordinator; whether the navigator is shared
    // between them depends on the provider behind it.
    return newInstance(mainNavigatorProvider.get());
  }

  public static GoogleFitConnectionCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider) {
    return new GoogleFitConnectionCoordinator_Factory(mainNavigatorProvider);
  }

  /**
   * Static path for building a coordinator from a navigator already in hand, without a provider.
   */
  public static GoogleFitConnectionCoordinator newInstance(MainNavigator mainNavigator) {
    return new GoogleFitConnectionCoordinator(mainNavigator);
  }
}
