package com.meldalio.logbook.common.logentry.core.implementation;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import zt.d_2;
import zt.g_2;

public final class LogEntryBlockPagerImpl_Factory implements d_2 {
  private final g_2 repoProvider;

  private final g_2 ioScopeProvider;

  private LogEntryBlockPagerImpl_Factory(g_2 repoProvider, g_2 ioScopeProvider) {
    this.repoProvider = repoProvider;
    this.ioScopeProvider = ioScopeProvider;
  }

  @Override
  public LogEntryBlockPagerImpl get() {
    // The order repo, then ioScope, must match newInstance. Both fields have the same declared
    // type, so swapping them in create still compiles and only fails at these casts.
    return newInstance((LogEntryRepo) repoProvider.get(), (IoCoroutineScope) ioScopeProvider.get());
  }

  public static LogEntryBlockPagerImpl_Factory create(g_2 repoProvider, g_2 ioScopeProvider) {
    return new LogEntryBlockPagerImpl_Factory(repoProvider, ioScopeProvider);
  }

  public static LogEntryBlockPagerImpl newInstance(LogEntryRepo repo, IoCoroutineScope ioScope) {
    return new LogEntryBlockPagerImpl(repo, ioScope);
  }
}
