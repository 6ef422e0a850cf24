/*
 * Produces LillyTsbConnectionCoordinator objects for Dagger from a single MainNavigator Provider.
 * get() resolves the navigator and passes it to newInstance. create serves callers that hold a
 * Provider, and newInstance serves callers that hold a ready navigator.
 */
package com.meldalio.logbook.feature.pen.lillytsb.connectionflow;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LillyTsbConnectionCoordinator_Factory implements Factory<LillyTsbConnectionCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  public LillyTsbConnectionCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public LillyTsbConnectionCoordinator get() {
    // The navigator is fetched on each get(), so each coordinator receives whatever instance the
    // binding supplies at that moment.
    return newInstance(mainNavigatorProvider.get());
  }

  public static LillyTsbConnectionCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider) {
    return new LillyTsbConnectionCoordinator_Factory(mainNavigatorProvider);
  }

  public static LillyTsbConnectionCoordinator newInstance(MainNavigator mainNavigator) {
    return new LillyTsbConnectionCoordinator(mainNavigator);
  }
}
