/*
 * Provides a LogEntryBlockPager to Dagger by calling LogEntryRepoModule with a LogEntryRepo and an
 * IoCoroutineScope. The module instance is held directly. The repo and the scope come from
 * providers that get resolves each time before delegating to the static providing method.
 */
package com.meldalio.logbook.common.logentry.android.di;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.logentry.core.LogEntryBlockPager;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogEntryRepoModule_ProvidesLogEntryBlockPagerFactory implements Factory<LogEntryBlockPager> {
  private final LogEntryRepoModule module;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  /**
   * Supplies the scope handed to the module for the pager it builds; it is resolved again on each
   * get.
   */
  private final Provider<IoCoroutineScope> scopeProvider;

  public LogEntryRepoModule_ProvidesLogEntryBlockPagerFactory(LogEntryRepoModule module,
      Provider<LogEntryRepo> logEntryRepoProvider, Provider<IoCoroutineScope> scopeProvider) {
    this.module = module;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public LogEntryBlockPager get() {
    // The repository is resolved before the scope; if either provider throws, the exception
    // propagates and no pager is built.
    return providesLogEntryBlockPager(module, logEntryRepoProvider.get(), scopeProvider.get());
  }

  public static LogEntryRepoModule_ProvidesLogEntryBlockPagerFactory create(
      LogEntryRepoModule module, Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<IoCoroutineScope> scopeProvider) {
    return new LogEntryRepoModule_ProvidesLogEntryBlockPagerFactory(module, logEntryRepoProvider, scopeProvider);
  }

  public static LogEntryBlockPager providesLogEntryBlockPager(LogEntryRepoModule instance,
      LogEntryRepo logEntryRepo, IoCoroutineScope scope) {
    // A null pager from the module becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryBlockPager(logEntryRepo, scope));
  }
}
