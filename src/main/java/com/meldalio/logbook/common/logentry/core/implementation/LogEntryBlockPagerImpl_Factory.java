/*
 * Dagger factory that builds LogEntryBlockPagerImpl from a repository provider and an IO coroutine
 * scope provider. create only stores the two providers. Nothing is resolved until get, which pulls
 * one value from each provider and hands them to newInstance in repo, scope order.
 */
package com.meldalio.logbook.common.logentry.core.implementation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogEntryBlockPagerImpl_Factory implements Factory {
  private final Provider repoProvider;

  private final Provider ioScopeProvider;

  private LogEntryBlockPagerImpl_Factory(Provider repoProvider, Provider ioScopeProvider) {
    this.repoProvider = repoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public LogEntryBlockPagerImpl get() {
    // The casts are required because the providers are raw. A provider of the wrong type surfaces
    // as ClassCastException here, on the first get, not when create wires the factory.
    return newInstance((LogEntryRepo) repoProvider.get(), (IoCoroutineScope) ioScopeProvider.get());
  }

  public static LogEntryBlockPagerImpl_Factory create(Provider repoProvider, Provider ioScopeProvider) {
    return new LogEntryBlockPagerImpl_Factory(repoProvider, ioScopeProvider);
  }

  public static LogEntryBlockPagerImpl newInstance(LogEntryRepo repo, IoCoroutineScope ioScope) {
    return new LogEntryBlockPagerImpl(repo, ioScope);
  }
}
