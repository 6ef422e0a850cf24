/*
 * Supplies the ActivityResultHandler that PumpControlModule returns, with no other dependency.
 * create() wraps the module, and each get() asks it again through the static
 * providesActivityResultHandler.
 */
package com.meldalio.pumpcontrol.product.pumpcontrol.internal.di.pumpunaware;

import com.meldalio.pumpcontrol.common.appobserver.ActivityResultHandler;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class PumpControlModule_ProvidesActivityResultHandlerFactory implements Factory {
  private final PumpControlModule module;

  private PumpControlModule_ProvidesActivityResultHandlerFactory(PumpControlModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultHandler get() {
    // No instance is cached here, so whether repeated calls yield the same handler depends only on
    // the module.
    return providesActivityResultHandler(module);
  }

  public static PumpControlModule_ProvidesActivityResultHandlerFactory create(
      PumpControlModule module) {
    return new PumpControlModule_ProvidesActivityResultHandlerFactory(module);
  }

  /**
   * Static twin of get(). The result is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ActivityResultHandler providesActivityResultHandler(PumpControlModule instance) {
    ActivityResultHandler activityResultHandler = instance.providesActivityResultHandler();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(activityResultHandler);
    return activityResultHandler;
  }
}
