/*
 * Builds DefaultSyncAllUseCase for Dagger from an IoCoroutineScope and a HistorySync. Both
 * dependencies are pulled from their providers on every get() call and passed to the constructor
 * in that order. The static newInstance also lets callers that already hold both objects construct
 * the use case without providers.
 */
package com.meldalio.logbook.common.connectionflow.shared.device;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.historysync.HistorySync;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSyncAllUseCase_Factory implements Factory<DefaultSyncAllUseCase> {
  private final Provider<IoCoroutineScope> scopeProvider;

  private final Provider<HistorySync> historySyncProvider;

  public DefaultSyncAllUseCase_Factory(Provider<IoCoroutineScope> scopeProvider,
      Provider<HistorySync> historySyncProvider) {
    this.scopeProvider = scopeProvider;
    this.historySyncProvider = historySyncProvider;
  }

  @Override
  public DefaultSyncAllUseCase get() {
    // Neither provider is touched until get() runs, so creating the factory does not start or
    // resolve the scope or the sync.
    return newInstance(scopeProvider.get(), historySyncProvider.get());
  }

  public static DefaultSyncAllUseCase_Factory create(Provider<IoCoroutineScope> scopeProvider,
      Provider<HistorySync> historySyncProvider) {
    return new DefaultSyncAllUseCase_Factory(scopeProvider, historySyncProvider);
  }

  public static DefaultSyncAllUseCase newInstance(IoCoroutineScope scope, HistorySync historySync) {
    return new DefaultSyncAllUseCase(scope, historySync);
  }
}
