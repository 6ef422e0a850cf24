/*
 * Builds SyncCoordinatorTestSection objects for Dagger from a build type and a sync coordinator;
 * create() wraps both providers, and each get() reads them in constructor order and calls
 * newInstance.
 */
package com.meldalio.logbook.feature.testsection.synccoordinator;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncCoordinatorTestSection_Factory implements Factory<SyncCoordinatorTestSection> {
  private final Provider<BuildType> buildTypeProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private SyncCoordinatorTestSection_Factory(Provider<BuildType> buildTypeProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.buildTypeProvider = buildTypeProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public SyncCoordinatorTestSection get() {
    // Both providers are queried on every call, so the factory keeps no instance of its own;
    // whether the same coordinator comes back each time is decided by that provider's binding.
    return newInstance(buildTypeProvider.get(), syncCoordinatorProvider.get());
  }

  public static SyncCoordinatorTestSection_Factory create(Provider<BuildType> buildTypeProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new SyncCoordinatorTestSection_Factory(buildTypeProvider, syncCoordinatorProvider);
  }

  public static SyncCoordinatorTestSection newInstance(BuildType buildType,
      SyncCoordinator syncCoordinator) {
    return new SyncCoordinatorTestSection(buildType, syncCoordinator);
  }
}
