package com.meldalio.logbook.common.logentry.core.implementation;

import Kd.a_2;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import zd.d_2;

public final class LogEntryTimeWindowPagerImpl_Factory implements d_2<LogEntryTimeWindowPagerImpl> {
    private final a_2<DispatcherProvider> dispatcherProvider;
    private final a_2<LogEntryRepo> repoProvider;

    /**
     * Takes the repo before the dispatcher, although the fields are declared the other way round.
     * Keep create and newInstance in this same order when editing.
     */
    public LogEntryTimeWindowPagerImpl_Factory(a_2<LogEntryRepo> repoProvider, a_2<DispatcherProvider> dispatcherProvider) {
        this.repoProvider = repoProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static LogEntryTimeWindowPagerImpl_Factory create(a_2<LogEntryRepo> repoProvider, a_2<DispatcherProvider> dispatcherProvider) {
        return new LogEntryTimeWindowPagerImpl_Factory(repoProvider, dispatcherProvider);
    }

    public static LogEntryTimeWindowPagerImpl newInstance(LogEntryRepo logEntryRepo, DispatcherProvider dispatcherProvider) {
        return new LogEntryTimeWindowPagerImpl(logEntryRepo, dispatcherProvider);
    }

    @Override
    public LogEntryTimeWindowPagerImpl get() {
        // A new pager is built on every call, and nothing is cached here.
        return newInstance(this.repoProvider.get(), this.dispatcherProvider.get());
    }
}
