/*
 * Supplies the GATT Arbiter by handing an Android HandlerThread, resolved from its provider, to
 * BlueCandyAndroidModule.providesGattArbiter.
 */
package com.meldalio.bluecandy.android.objectgraph;

import android.os.HandlerThread;

import com.meldalio.bluecandy.core.gatt.internal.arbiter.Arbiter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesGattArbiterFactory implements Factory<Arbiter> {
  private final BlueCandyAndroidModule module;

  private final Provider<HandlerThread> handlerThreadProvider;

  public BlueCandyAndroidModule_ProvidesGattArbiterFactory(BlueCandyAndroidModule module,
                                                           Provider<HandlerThread> handlerThreadProvider) {
    this.module = module;
    this.handlerThreadProvider = handlerThreadProvider;
  }

  @Override
  public Arbiter get() {
    // Each call resolves the HandlerThread again and obtains a new module result. No Arbiter is
    // kept in this class, so whether one is shared depends on the module method or on whatever
    // wraps this factory.
    return providesGattArbiter(module, handlerThreadProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesGattArbiterFactory create(
      BlueCandyAndroidModule module, Provider<HandlerThread> handlerThreadProvider) {
    return new BlueCandyAndroidModule_ProvidesGattArbiterFactory(module, handlerThreadProvider);
  }

  /**
   * A null Arbiter from the module raises NullPointerException here.
   */
  public static Arbiter providesGattArbiter(BlueCandyAndroidModule module,
                                            HandlerThread handlerThread) {
    return Preconditions.checkNotNullFromProvides(module.providesGattArbiter(handlerThread));
  }
}
