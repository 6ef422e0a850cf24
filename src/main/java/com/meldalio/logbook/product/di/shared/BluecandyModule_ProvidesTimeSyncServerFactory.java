/*
 * Supplies a TimeSyncServer to Dagger. The server is built by BluecandyModule from an Android
 * Context and an IoCoroutineScope. Each get() resolves both dependencies from their providers, the
 * context first. It then calls the static providesTimeSyncServer, which null-checks the server.
 */
package com.meldalio.logbook.product.di.shared;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.android.timesync.TimeSyncServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class BluecandyModule_ProvidesTimeSyncServerFactory implements Factory<TimeSyncServer> {
  private final BluecandyModule module;

  /**
   * Provides the Android Context handed to the module; it is read on every get().
   */
  private final Provider<Context> contextProvider;

  /**
   * Provides the IoCoroutineScope the server is built with; it is read on every get(), after the
   * context.
   */
  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  private BluecandyModule_ProvidesTimeSyncServerFactory(BluecandyModule module,
      Provider<Context> contextProvider, Provider<IoCoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TimeSyncServer get() {
    // Arguments are evaluated left to right: context, then scope, then the module call. A failure
    // in either provider stops the call before the server is built.
    return providesTimeSyncServer(module, contextProvider.get(), coroutineScopeProvider.get());
  }

  public static BluecandyModule_ProvidesTimeSyncServerFactory create(BluecandyModule module,
      Provider<Context> contextProvider, Provider<IoCoroutineScope> coroutineScopeProvider) {
    return new BluecandyModule_ProvidesTimeSyncServerFactory(module, contextProvider, coroutineScopeProvider);
  }

  /**
   * Calls {@link BluecandyModule#providesTimeSyncServer(Context, IoCoroutineScope)} and checks the result for null.
   */
  public static TimeSyncServer providesTimeSyncServer(BluecandyModule instance, Context context,
      IoCoroutineScope coroutineScope) {
    TimeSyncServer server = instance.providesTimeSyncServer(context, coroutineScope);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNull(server);
    return server;
  }
}
