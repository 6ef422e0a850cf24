/*
 * Dagger factory that yields the WakeLockManager a WakeLockModule builds. create wraps a module,
 * and each get call goes through the static providesAndroidWakeLock, so the module's method runs
 * again on every call.
 */
package com.meldalio.cgm.product.cgm.internal.di.cgmunaware.wakelock;

import com.meldalio.cgm.common.wakelock.WakeLockManager;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WakeLockModule_ProvidesAndroidWakeLockFactory implements Factory {
  private final WakeLockModule module;

  private WakeLockModule_ProvidesAndroidWakeLockFactory(WakeLockModule module) {
    this.module = module;
  }

  @Override
  public WakeLockManager get() {
    return providesAndroidWakeLock(module);
  }

  /**
   * This is the only way to build the factory, because the constructor is private.
   */
  public static WakeLockModule_ProvidesAndroidWakeLockFactory create(WakeLockModule module) {
    return new WakeLockModule_ProvidesAndroidWakeLockFactory(module);
  }

  /**
   * Passes the module's result through Preconditions.checkNotNull before returning it to the caller.
   */
  public static WakeLockManager providesAndroidWakeLock(WakeLockModule instance) {
    WakeLockManager manager = instance.providesAndroidWakeLock();
    Preconditions.checkNotNull(manager);
    return manager;
  }
}
