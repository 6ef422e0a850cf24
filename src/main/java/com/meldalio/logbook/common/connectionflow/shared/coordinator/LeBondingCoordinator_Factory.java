/*
 * Gives Dagger LeBondingCoordinator instances that depend only on a MainNavigator. create() wraps
 * the navigator provider, and every get() resolves it again and passes it through newInstance() to
 * the constructor.
 */
package com.meldalio.logbook.common.connectionflow.shared.coordinator;

import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeBondingCoordinator_Factory implements Factory<LeBondingCoordinator> {
  private final Provider<MainNavigator> mainNavigatorProvider;

  private LeBondingCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider) {
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  @Override
  public LeBondingCoordinator get() {
    // A new coordinator is returned on each call, since this factory caches nothing itself.
    return newInstance(mainNavigatorProvider.get());
  }

  public static LeBondingCoordinator_Factory create(
      Provider<MainNavigator> mainNavigatorProvider) {
    return new LeBondingCoordinator_Factory(mainNavigatorProvider);
  }

  public static LeBondingCoordinator newInstance(MainNavigator mainNavigator) {
    return new LeBondingCoordinator(mainNavigator);
  }
}
