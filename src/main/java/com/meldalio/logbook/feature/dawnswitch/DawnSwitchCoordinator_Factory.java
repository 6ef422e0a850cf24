/*
 * Builds DawnSwitchCoordinator objects for Dagger from a Provider of DawnDataSourceSwitchover.
 * create wraps that provider in a factory. On each call, get pulls one DawnDataSourceSwitchover
 * from it and passes it to newInstance, which always constructs a fresh coordinator.
 */
package com.meldalio.logbook.feature.dawnswitch;

import com.meldalio.logbook.common.crossmodulenavigation.DawnDataSourceSwitchover;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnSwitchCoordinator_Factory implements Factory<DawnSwitchCoordinator> {
  private final Provider<DawnDataSourceSwitchover> dawnDataSourceSwitchoverProvider;

  private DawnSwitchCoordinator_Factory(
      Provider<DawnDataSourceSwitchover> dawnDataSourceSwitchoverProvider) {
    this.dawnDataSourceSwitchoverProvider = dawnDataSourceSwitchoverProvider;
  }

  public static DawnSwitchCoordinator_Factory create(
      Provider<DawnDataSourceSwitchover> dawnDataSourceSwitchoverProvider) {
    return new DawnSwitchCoordinator_Factory(dawnDataSourceSwitchoverProvider);
  }

  public static DawnSwitchCoordinator newInstance(
      DawnDataSourceSwitchover dawnDataSourceSwitchover) {
    return new DawnSwitchCoordinator(dawnDataSourceSwitchover);
  }

  @Override
  public DawnSwitchCoordinator get() {
    // The provider is asked again on every get, so whether coordinators share one switchover
    // depends on how that binding is scoped.
    return newInstance(dawnDataSourceSwitchoverProvider.get());
  }
}
