/*
 * Exposes the IoCoroutineScope made by the module's providesSyncScope as a Dagger factory. It
 * needs only the module, and get calls the module method each time without any providers.
 */
package com.meldalio.logbook.common.historysync.objectgraph;

import com.meldalio.async.coroutine.IoCoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogbookHistorySyncModule_ProvidesSyncScopeFactory implements Factory<IoCoroutineScope> {
  private final LogbookHistorySyncModule module;

  public LogbookHistorySyncModule_ProvidesSyncScopeFactory(LogbookHistorySyncModule module) {
    this.module = module;
  }

  @Override
  public IoCoroutineScope get() {
    return providesSyncScope(module);
  }

  public static LogbookHistorySyncModule_ProvidesSyncScopeFactory create(
      LogbookHistorySyncModule module) {
    return new LogbookHistorySyncModule_ProvidesSyncScopeFactory(module);
  }

  public static IoCoroutineScope providesSyncScope(LogbookHistorySyncModule instance) {
    // A null scope from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSyncScope());
  }
}
