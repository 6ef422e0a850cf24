/*
 * Builds LillyTsbConnectionCoordinator objects for Dagger from a single MainNavigator Provider.
 * create stores the provider, and each get resolves it and constructs a new coordinator through
 * newInstance.
 */
package com.meldalio.logbook.features.lilly.tsb;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LillyTsbConnectionCoordinator_Factory implements Factory<LillyTsbConnectionCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  public LillyTsbConnectionCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public LillyTsbConnectionCoordinator get() {
    // The navigator is resolved again on every call, so any sharing depends on how the provider is
    // scoped.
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
