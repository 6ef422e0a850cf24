package com.meldalio.logbook.feature.dawntestsection;

import com.meldalio.logbook.common.dawn.service.DawnUserService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new coordinator on each get(). Whether the DawnUserService is shared is decided by its
 * provider, not here.
 */
public final class DawnTestSectionCoordinator_Factory implements Factory<DawnTestSectionCoordinator> {
  private final Provider<DawnUserService> dawnUserServiceProvider;

  public DawnTestSectionCoordinator_Factory(Provider<DawnUserService> dawnUserServiceProvider) {
    this.dawnUserServiceProvider = dawnUserServiceProvider;
  }

  @Override
  public DawnTestSectionCoordinator get() {
    return newInstance(dawnUserServiceProvider.get());
  }

  public static DawnTestSectionCoordinator_Factory create(Provider<DawnUserService> dawnUserServiceProvider) {
    return new DawnTestSectionCoordinator_Factory(dawnUserServiceProvider);
  }

  /**
   * Constructs directly, for callers that already hold a DawnUserService.
   */
  public static DawnTestSectionCoordinator newInstance(DawnUserService dawnUserService) {
    return new DawnTestSectionCoordinator(dawnUserService);
  }
}
