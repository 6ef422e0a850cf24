/*
 * Supplies DefaultUnsynchronizedLogEntriesCountProvider objects to Dagger. It keeps one provider
 * for the unsynchronized log entry state source and one for the legacy DAO observable. get
 * resolves both in that order and passes them to newInstance, which builds a new instance on every
 * call. The private constructor makes create the only entry point.
 */
package com.meldalio.logbook.feature.more;

import com.meldalio.common.legacy.dao.observer.LegacyDaoObservable;
import com.meldalio.logbook.common.logout.UnsynchronizedLogEntryStateProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultUnsynchronizedLogEntriesCountProvider_Factory implements Factory<DefaultUnsynchronizedLogEntriesCountProvider> {
  private final Provider<UnsynchronizedLogEntryStateProvider> unsynchronizedLogEntryStateProvider;

  private final Provider<LegacyDaoObservable> legacyDaoObservableProvider;

  private DefaultUnsynchronizedLogEntriesCountProvider_Factory(
      Provider<UnsynchronizedLogEntryStateProvider> unsynchronizedLogEntryStateProvider,
      Provider<LegacyDaoObservable> legacyDaoObservableProvider) {
    this.unsynchronizedLogEntryStateProvider = unsynchronizedLogEntryStateProvider;
    this.legacyDaoObservableProvider = legacyDaoObservableProvider;
  }

  @Override
  public DefaultUnsynchronizedLogEntriesCountProvider get() {
    // The state provider is resolved before the DAO observable, matching the constructor's
    // parameter order. Each call returns a distinct object even when the two providers return
    // shared dependencies.
    return newInstance(unsynchronizedLogEntryStateProvider.get(), legacyDaoObservableProvider.get());
  }

  public static DefaultUnsynchronizedLogEntriesCountProvider_Factory create(
      Provider<UnsynchronizedLogEntryStateProvider> unsynchronizedLogEntryStateProvider,
      Provider<LegacyDaoObservable> legacyDaoObservableProvider) {
    return new DefaultUnsynchronizedLogEntriesCountProvider_Factory(unsynchronizedLogEntryStateProvider, legacyDaoObservableProvider);
  }

  public static DefaultUnsynchronizedLogEntriesCountProvider newInstance(
      UnsynchronizedLogEntryStateProvider unsynchronizedLogEntryStateProvider,
      LegacyDaoObservable legacyDaoObservable) {
    return new DefaultUnsynchronizedLogEntriesCountProvider(unsynchronizedLogEntryStateProvider, legacyDaoObservable);
  }
}
