package com.meldalio.logbook.feature.dawntestsection;

import com.meldalio.logbook.common.dawn.DawnHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new coordinator on each get(). Whether the DawnHolder is shared is decided by its
 * provider, not here.
 */
public final class DawnTestSectionCoordinator_Factory implements Factory<DawnTestSectionCoordinator> {
  private final Provider<DawnHolder> dawnHolderProvider;

  public DawnTestSectionCoordinator_Factory(Provider<DawnHolder> dawnHolderProvider) {
    this.dawnHolderProvider = dawnHolderProvider;
  }

  @Override
  public DawnTestSectionCoordinator get() {
    return newInstance(dawnHolderProvider.get());
  }

  public static DawnTestSectionCoordinator_Factory create(Provider<DawnHolder> dawnHolderProvider) {
    return new DawnTestSectionCoordinator_Factory(dawnHolderProvider);
  }

  /**
   * Constructs directly, for callers that already hold a DawnHolder.
   */
  public static DawnTestSectionCoordinator newInstance(DawnHolder dawnHolder) {
    return new DawnTestSectionCoordinator(dawnHolder);
  }
}
