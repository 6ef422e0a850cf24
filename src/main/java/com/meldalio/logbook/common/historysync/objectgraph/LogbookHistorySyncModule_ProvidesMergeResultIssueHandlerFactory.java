/*
 * Dagger factory that turns the module method providesMergeResultIssueHandler into a Factory. It
 * keeps the module instance and a HistorySyncRepository provider. Each get fetches a repository
 * and calls the module method through the static helper.
 */
package com.meldalio.logbook.common.historysync.objectgraph;

import com.meldalio.logbook.common.historysync.issuehandler.MergeResultIssueHandler;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogbookHistorySyncModule_ProvidesMergeResultIssueHandlerFactory implements Factory<MergeResultIssueHandler> {
  private final LogbookHistorySyncModule module;

  private final Provider<HistorySyncRepository> historySyncRepositoryProvider;

  public LogbookHistorySyncModule_ProvidesMergeResultIssueHandlerFactory(
      LogbookHistorySyncModule module,
      Provider<HistorySyncRepository> historySyncRepositoryProvider) {
    this.module = module;
    this.historySyncRepositoryProvider = historySyncRepositoryProvider;
  }

  @Override
  public MergeResultIssueHandler get() {
    // The repository is requested on each call, so the module method runs once for every get.
    return providesMergeResultIssueHandler(module, historySyncRepositoryProvider.get());
  }

  public static LogbookHistorySyncModule_ProvidesMergeResultIssueHandlerFactory create(
      LogbookHistorySyncModule module,
      Provider<HistorySyncRepository> historySyncRepositoryProvider) {
    return new LogbookHistorySyncModule_ProvidesMergeResultIssueHandlerFactory(module, historySyncRepositoryProvider);
  }

  public static MergeResultIssueHandler providesMergeResultIssueHandler(
      LogbookHistorySyncModule instance, HistorySyncRepository historySyncRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null handler.
    return Preconditions.checkNotNullFromProvides(instance.providesMergeResultIssueHandler(historySyncRepository));
  }
}
