/*
 * Supplies a LogEntryTimeWindowPager to Dagger from LogEntryRepoModule, given a LogEntryRepo and a
 * DispatcherProvider. The block pager factory in this package passes an IoCoroutineScope, while
 * this pager receives a DispatcherProvider instead. get resolves both providers and calls the
 * static providing method, which rejects a null pager.
 */
package com.meldalio.logbook.common.logentry.android.di;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.LogEntryTimeWindowPager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogEntryRepoModule_ProvidesLogEntryTimeWindowPagerFactory implements Factory<LogEntryTimeWindowPager> {
  private final LogEntryRepoModule module;

  private final Provider<LogEntryRepo> logEntryRepoProvider;

  /**
   * The field is the Provider wrapping the DispatcherProvider; get unwraps it on each call.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public LogEntryRepoModule_ProvidesLogEntryTimeWindowPagerFactory(LogEntryRepoModule module,
      Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LogEntryTimeWindowPager get() {
    // The repository is resolved first, then the dispatcher provider. Both are resolved anew on
    // each call.
    return providesLogEntryTimeWindowPager(module, logEntryRepoProvider.get(), dispatcherProvider.get());
  }

  public static LogEntryRepoModule_ProvidesLogEntryTimeWindowPagerFactory create(
      LogEntryRepoModule module, Provider<LogEntryRepo> logEntryRepoProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LogEntryRepoModule_ProvidesLogEntryTimeWindowPagerFactory(module, logEntryRepoProvider, dispatcherProvider);
  }

  public static LogEntryTimeWindowPager providesLogEntryTimeWindowPager(LogEntryRepoModule instance,
      LogEntryRepo logEntryRepo, DispatcherProvider dispatcherProvider) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLogEntryTimeWindowPager(logEntryRepo, dispatcherProvider));
  }
}
