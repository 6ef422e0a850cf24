/*
 * Supplies the AndroidBondStateReceiver for the dependency graph by passing a Context and a
 * HandlerThread to BlueCandyAndroidModule. The factory keeps the module and the two providers.
 * Each get resolves the context, then the handler thread, and passes both through the static
 * providesAndroidBondingStateReceiver, which rejects a null result.
 */
package com.meldalio.bluecandy.android.objectgraph;

import android.content.Context;

import com.meldalio.bluecandy.android.bonding.AndroidBondStateReceiver;

import android.os.HandlerThread;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlueCandyAndroidModule_ProvidesAndroidBondingStateReceiverFactory implements Factory<AndroidBondStateReceiver> {
  private final BlueCandyAndroidModule module;

  private final Provider<Context> contextProvider;

  /**
   * HandlerThread from the graph; this factory neither starts nor quits it, leaving its lifecycle
   * to whoever provides it or to the module.
   */
  private final Provider<HandlerThread> handlerThreadProvider;

  public BlueCandyAndroidModule_ProvidesAndroidBondingStateReceiverFactory(
      BlueCandyAndroidModule module, Provider<Context> contextProvider,
      Provider<HandlerThread> handlerThreadProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.handlerThreadProvider = handlerThreadProvider;
  }

  @Override
  public AndroidBondStateReceiver get() {
    return providesAndroidBondingStateReceiver(module, contextProvider.get(), handlerThreadProvider.get());
  }

  public static BlueCandyAndroidModule_ProvidesAndroidBondingStateReceiverFactory create(
      BlueCandyAndroidModule module, Provider<Context> contextProvider,
      Provider<HandlerThread> handlerThreadProvider) {
    return new BlueCandyAndroidModule_ProvidesAndroidBondingStateReceiverFactory(module, contextProvider, handlerThreadProvider);
  }

  public static AndroidBondStateReceiver providesAndroidBondingStateReceiver(
      BlueCandyAndroidModule instance, Context context,
      HandlerThread handlerThread) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidBondingStateReceiver(context, handlerThread));
  }
}
