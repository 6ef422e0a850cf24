/*
 * Creates a TimeSyncServer for injection by calling TimeSyncModule.providesTimeSyncServer with an
 * Android Context and an IoCoroutineScope. Both come from Providers stored when the factory is
 * built and are resolved only inside get(). The static helper then rejects a null server.
 */
package com.meldalio.logbook.objectgraph;

import android.content.Context;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.bluecandy.android.timesync.TimeSyncServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeSyncModule_ProvidesTimeSyncServerFactory implements Factory<TimeSyncServer> {
  private final TimeSyncModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the IoCoroutineScope handed to the server. This factory does not start, cancel or
   * otherwise manage that scope.
   */
  private final Provider<IoCoroutineScope> coroutineScopeProvider;

  public TimeSyncModule_ProvidesTimeSyncServerFactory(TimeSyncModule module,
      Provider<Context> contextProvider, Provider<IoCoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public TimeSyncServer get() {
    // Each call resolves both dependencies again and asks the module for a server, so nothing here
    // ensures a single instance.
    return providesTimeSyncServer(module, contextProvider.get(), coroutineScopeProvider.get());
  }

  public static TimeSyncModule_ProvidesTimeSyncServerFactory create(TimeSyncModule module,
      Provider<Context> contextProvider, Provider<IoCoroutineScope> coroutineScopeProvider) {
    return new TimeSyncModule_ProvidesTimeSyncServerFactory(module, contextProvider, coroutineScopeProvider);
  }

  public static TimeSyncServer providesTimeSyncServer(TimeSyncModule instance, Context context,
      IoCoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(instance.providesTimeSyncServer(context, coroutineScope));
  }
}
