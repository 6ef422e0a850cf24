/*
 * Dagger factory that builds DefaultLogEntrySearchRepository from one provided LogEntrySearchRepo
 * whose three type arguments are ORMLite QueryBuilders over LogEntry,
 * LogEntryNutritionalConstituent and Tag. create wraps the provider without resolving it. Each
 * get() resolves the provider and hands the result to newInstance, which always constructs a fresh
 * repository.
 */
package com.meldalio.android.search;

import com.j256.ormlite.stmt.QueryBuilder;
import com.meldalio.android.domain.LogEntry;
import com.meldalio.android.domain.LogEntryNutritionalConstituent;
import com.meldalio.android.domain.Tag;
import com.meldalio.logbook.common.logentry.core.LogEntrySearchRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultLogEntrySearchRepository_Factory implements Factory<DefaultLogEntrySearchRepository> {
  /**
   * The provider stays unresolved until get() runs, so the repo is looked up once per get() call
   * and not when the factory is created.
   */
  private final Provider<LogEntrySearchRepo<QueryBuilder<LogEntry, String>, QueryBuilder<LogEntryNutritionalConstituent, Integer>, QueryBuilder<Tag, Integer>>> logEntrySearchRepoProvider;

  private DefaultLogEntrySearchRepository_Factory(Provider<LogEntrySearchRepo<QueryBuilder<LogEntry, String>, QueryBuilder<LogEntryNutritionalConstituent, Integer>, QueryBuilder<Tag, Integer>>> logEntrySearchRepoProvider) {
    this.logEntrySearchRepoProvider = logEntrySearchRepoProvider;
  }

  @Override
  public DefaultLogEntrySearchRepository get() {
    return newInstance(logEntrySearchRepoProvider.get());
  }

  public static DefaultLogEntrySearchRepository_Factory create(
      Provider<LogEntrySearchRepo<QueryBuilder<LogEntry, String>, QueryBuilder<LogEntryNutritionalConstituent, Integer>, QueryBuilder<Tag, Integer>>> logEntrySearchRepoProvider) {
    return new DefaultLogEntrySearchRepository_Factory(logEntrySearchRepoProvider);
  }

  /**
   * Static, so the repository can be built straight from an already resolved repo without any
   * provider; get() also goes through here.
   */
  public static DefaultLogEntrySearchRepository newInstance(
      LogEntrySearchRepo<QueryBuilder<LogEntry, String>, QueryBuilder<LogEntryNutritionalConstituent, Integer>, QueryBuilder<Tag, Integer>> logEntrySearchRepo) {
    return new DefaultLogEntrySearchRepository(logEntrySearchRepo);
  }
}
