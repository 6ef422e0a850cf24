/*
 * Supplies CameraPermissionCoordinator to Dagger from one shared, dependency-free factory, while
 * each get() still builds a new coordinator.
 */
package com.meldalio.logbook.feature.camera;

import dagger.internal.Factory;

public final class CameraPermissionCoordinator_Factory implements Factory<CameraPermissionCoordinator> {
  @Override
  public CameraPermissionCoordinator get() {
    return newInstance();
  }

  public static CameraPermissionCoordinator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CameraPermissionCoordinator newInstance() {
    return new CameraPermissionCoordinator();
  }

  /**
   * The JVM initialises this holder, and so creates INSTANCE, only on first use from create, which
   * makes the singleton lazy without explicit locking.
   */
  public static final class InstanceHolder {
    static final CameraPermissionCoordinator_Factory INSTANCE = new CameraPermissionCoordinator_Factory();

    private InstanceHolder() {
    }
  }
}
