/*
 * Supplies SyncUserPrefsUseCase objects that depend only on a SyncCoordinator, obtained from the
 * provider given to create().
 */
package com.meldalio.logbook.feature.cgm.generic.integration.usecases;

import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncUserPrefsUseCase_Factory implements Factory<SyncUserPrefsUseCase> {
  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private SyncUserPrefsUseCase_Factory(Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public SyncUserPrefsUseCase get() {
    // Makes one provider lookup per call; the coordinator it returns goes straight to the
    // constructor via newInstance.
    return newInstance(syncCoordinatorProvider.get());
  }

  public static SyncUserPrefsUseCase_Factory create(
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new SyncUserPrefsUseCase_Factory(syncCoordinatorProvider);
  }

  /**
   * Also usable without a factory when a SyncCoordinator is already at hand.
   */
  public static SyncUserPrefsUseCase newInstance(SyncCoordinator syncCoordinator) {
    return new SyncUserPrefsUseCase(syncCoordinator);
  }
}
