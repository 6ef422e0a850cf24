package com.meldalio.logbook.common.logentry.core.dawn;

import Kd.a_2;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import zd.d_2;

/**
 * Wraps a single LogEntryRepo source. Every get() constructs a new LogEntryReadonlyEntryRepo
 * around whatever that source returns at call time.
 */
public final class LogEntryReadonlyEntryRepo_Factory implements d_2<LogEntryReadonlyEntryRepo> {
    private final a_2<LogEntryRepo> logEntryRepoProvider;

    public LogEntryReadonlyEntryRepo_Factory(a_2<LogEntryRepo> logEntryRepoProvider) {
        this.logEntryRepoProvider = logEntryRepoProvider;
    }

    public static LogEntryReadonlyEntryRepo_Factory create(a_2<LogEntryRepo> logEntryRepoProvider) {
        return new LogEntryReadonlyEntryRepo_Factory(logEntryRepoProvider);
    }

    public static LogEntryReadonlyEntryRepo newInstance(LogEntryRepo logEntryRepo) {
        return new LogEntryReadonlyEntryRepo(logEntryRepo);
    }

    @Override
    public LogEntryReadonlyEntryRepo get() {
        return newInstance(this.logEntryRepoProvider.get());
    }
}
