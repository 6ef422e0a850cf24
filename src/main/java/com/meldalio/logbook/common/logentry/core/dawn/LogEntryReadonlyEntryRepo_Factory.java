/*
 * Produces LogEntryReadonlyEntryRepo objects whose only dependency is a LogEntryRepo. get resolves
 * the single provider at call time and passes the result to newInstance, which invokes the
 * constructor. Calling newInstance directly skips the provider when a LogEntryRepo is already at
 * hand.
 */
package com.meldalio.logbook.common.logentry.core.dawn;

import dagger.internal.Provider;

import com.meldalio.logbook.common.logentry.core.LogEntryRepo;

import dagger.internal.Factory;

public final class LogEntryReadonlyEntryRepo_Factory implements Factory<LogEntryReadonlyEntryRepo> {
    private final Provider<LogEntryRepo> logEntryRepoProvider;

    public LogEntryReadonlyEntryRepo_Factory(Provider<LogEntryRepo> logEntryRepoProvider) {
        this.logEntryRepoProvider = logEntryRepoProvider;
    }

    public static LogEntryReadonlyEntryRepo_Factory create(Provider<LogEntryRepo> logEntryRepoProvider) {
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
