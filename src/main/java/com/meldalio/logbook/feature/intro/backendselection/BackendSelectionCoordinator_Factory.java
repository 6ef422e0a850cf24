/*
 * Hands out BackendSelectionCoordinator objects, which need no dependencies, so each get() just
 * calls the no-argument constructor.
 */
package com.meldalio.logbook.feature.intro.backendselection;

import dagger.internal.Factory;

public final class BackendSelectionCoordinator_Factory implements Factory<BackendSelectionCoordinator> {
  @Override
  public BackendSelectionCoordinator get() {
    return newInstance();
  }

  public static BackendSelectionCoordinator_Factory create() {
    // The holder class is initialized on first access, so one shared factory is created lazily and
    // returned by every call.
    return InstanceHolder.INSTANCE;
  }

  public static BackendSelectionCoordinator newInstance() {
    return new BackendSelectionCoordinator();
  }

  private static final class InstanceHolder {
    private static final BackendSelectionCoordinator_Factory INSTANCE = new BackendSelectionCoordinator_Factory();
  }
}
