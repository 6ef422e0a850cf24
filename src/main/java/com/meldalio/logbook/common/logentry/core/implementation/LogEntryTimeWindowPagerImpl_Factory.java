/*
 * Builds LogEntryTimeWindowPagerImpl objects from a LogEntryRepo provider and a DispatcherProvider
 * provider. get resolves both and forwards them to newInstance, repository first, then
 * dispatchers. The fields are declared dispatcher first, but the constructor, create and
 * newInstance all take the repository first, so callers must keep that argument order.
 */
package com.meldalio.logbook.common.logentry.core.implementation;

import dagger.internal.Provider;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;

public final class LogEntryTimeWindowPagerImpl_Factory implements Factory<LogEntryTimeWindowPagerImpl> {
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<LogEntryRepo> repoProvider;

    public LogEntryTimeWindowPagerImpl_Factory(Provider<LogEntryRepo> repoProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.repoProvider = repoProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static LogEntryTimeWindowPagerImpl_Factory create(Provider<LogEntryRepo> repoProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new LogEntryTimeWindowPagerImpl_Factory(repoProvider, dispatcherProvider);
    }

    public static LogEntryTimeWindowPagerImpl newInstance(LogEntryRepo logEntryRepo, DispatcherProvider dispatcherProvider) {
        return new LogEntryTimeWindowPagerImpl(logEntryRepo, dispatcherProvider);
    }

    @Override
    public LogEntryTimeWindowPagerImpl get() {
        // Each call resolves both providers again and builds a new pager, so this factory itself
        // never reuses a pager between calls.
        return newInstance(this.repoProvider.get(), this.dispatcherProvider.get());
    }
}
