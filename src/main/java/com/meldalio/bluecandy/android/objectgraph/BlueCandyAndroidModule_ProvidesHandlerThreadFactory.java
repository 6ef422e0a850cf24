/*
 * Supplies a HandlerThread to the dependency graph by delegating to
 * BlueCandyAndroidModule.providesHandlerThread and rejecting a null result.
 */
package com.meldalio.bluecandy.android.objectgraph;

import android.os.HandlerThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueCandyAndroidModule_ProvidesHandlerThreadFactory implements Factory<HandlerThread> {
  private final BlueCandyAndroidModule module;

  public BlueCandyAndroidModule_ProvidesHandlerThreadFactory(BlueCandyAndroidModule module) {
    this.module = module;
  }

  @Override
  public HandlerThread get() {
    // Calls the module on every get and keeps no cached instance, and nothing here starts the
    // returned thread.
    return providesHandlerThread(module);
  }

  public static BlueCandyAndroidModule_ProvidesHandlerThreadFactory create(
      BlueCandyAndroidModule module) {
    return new BlueCandyAndroidModule_ProvidesHandlerThreadFactory(module);
  }

  public static HandlerThread providesHandlerThread(BlueCandyAndroidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHandlerThread());
  }
}
